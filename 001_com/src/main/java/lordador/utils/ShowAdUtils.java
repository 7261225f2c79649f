package lordador.utils;

import com.xiaomi.applibrary.model.bean.AdDataBean2018;

import java.util.Random;

/**
 * Decides how the older screens' in-list ads answer a press.
 */
public class ShowAdUtils {

    private static final ShowAdUtils INSTANCE = new ShowAdUtils();

    private final Random random = new Random();

    /** The ad now shown in the lists; none until an ad is loaded. */
    private AdDataBean2018.DataBean dataBean;

    public static ShowAdUtils getInstance() {
        return INSTANCE;
    }

    public AdDataBean2018.DataBean getDataBean() {
        return dataBean;
    }

    /** True for about percent presses out of a hundred: the press then goes to the ad itself. */
    public boolean isClickAd(int percent) {
        return random.nextInt(100) < percent;
    }
}
