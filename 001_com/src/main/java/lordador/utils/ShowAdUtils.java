package lordador.utils;

import java.util.Random;

/**
 * Decides how the older screens' in-list ads answer a press.
 */
public class ShowAdUtils {

    private static final ShowAdUtils INSTANCE = new ShowAdUtils();

    private final Random random = new Random();

    public static ShowAdUtils getInstance() {
        return INSTANCE;
    }

    /** True for about percent presses out of a hundred: the press then goes to the ad itself. */
    public boolean isClickAd(int percent) {
        return random.nextInt(100) < percent;
    }
}
