package talvilia.lib.utils;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;

/**
 * Keeps the signed-in user's registration time (epoch seconds).
 */
public class RegisterTimeUtils extends BaseNiceDialog {

    private static final String KEY_REGISTER_TIME = "register_time";

    private RegisterTimeUtils() {
        super(AppContextHolder.getContext(), "register_time_sp");
    }

    private static class Holder {
        private static final RegisterTimeUtils INSTANCE = new RegisterTimeUtils();
    }

    public static RegisterTimeUtils getInstance() {
        return Holder.INSTANCE;
    }

    public void setRegisterTime(long registerTime) {
        saveLong(KEY_REGISTER_TIME, registerTime);
    }

    /** The stored registration time, 0 while none is stored. */
    public long getLocalRegisterTime() {
        return getLong(KEY_REGISTER_TIME, 0L);
    }
}
