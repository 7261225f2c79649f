package lordador.ui.util;

import android.text.TextUtils;

import com.pelletia.library.custom.UserInfoExt;

import im.main.Utils.ImLoginHelper;

/**
 * Steps after a login on the older pages.
 */
public class LoadingHelper {

    /**
     * Keeps the IM password that the login answered with and logs the user into the IM service
     * with it; an empty password changes nothing.
     */
    public static void applyJgPw(String jgPw) {
        if (TextUtils.isEmpty(jgPw)) {
            return;
        }
        UserInfoExt.INSTANCE.saveJgPwd(jgPw);
        ImLoginHelper.INSTANCE.login();
    }
}
