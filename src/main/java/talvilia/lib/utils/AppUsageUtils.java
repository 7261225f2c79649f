package talvilia.lib.utils;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;

/**
 * How many times the app has been used, kept in its own preferences file ("AppUsageUtils").
 */
public class AppUsageUtils extends BaseNiceDialog {

    private static final String KEY_USAGE_COUNT = "usage_count";

    private AppUsageUtils() {
        super(AppContextHolder.getAppContext(), "AppUsageUtils");
    }

    private static class Holder {
        private static final AppUsageUtils INSTANCE = new AppUsageUtils();
    }

    public static AppUsageUtils getInstance() {
        return Holder.INSTANCE;
    }

    public int getUsageCount() {
        return getInt(KEY_USAGE_COUNT, 0);
    }
}
