package home508.util;

import com.common.AppContextHolder;

import talvilia.lib.utils.base.BaseNiceDialog;

/**
 * What a new user chose before logging in (the interest tags), kept under the name "newuserinfo"
 * until a login sends it to the server.
 */
public class NewUserInfoSPUtils extends BaseNiceDialog {

    private static final String KEY_NEW_USER_TAG_IDS = "new_user_tag_ids";

    private static class Holder {
        private static final NewUserInfoSPUtils instance = new NewUserInfoSPUtils();
    }

    private NewUserInfoSPUtils() {
        super(AppContextHolder.getContext(), "newuserinfo");
    }

    public static NewUserInfoSPUtils getInstance() {
        return Holder.instance;
    }

    /** The chosen tag ids joined with commas; "" when there are none (or they were sent). */
    public String getNewUserTagIds() {
        return getString(KEY_NEW_USER_TAG_IDS, "");
    }

    public void saveNewUserTagIds(String ids) {
        saveString(KEY_NEW_USER_TAG_IDS, ids);
    }

    /** Whether a new user has chosen anything yet. */
    public boolean getHasNewUserInfo() {
        return contains(KEY_NEW_USER_TAG_IDS);
    }
}
