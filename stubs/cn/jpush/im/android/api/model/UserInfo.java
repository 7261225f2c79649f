// Stand-in for the JMessage IM SDK (not served): a user.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.JMessageClient;

public class UserInfo {
    private final String userName;
    private final String appKey;
    private String nickname;
    private String avatar;
    private String extra;

    public UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getDisplayName() {
        return nickname == null || nickname.isEmpty() ? userName : nickname;
    }

    /** The avatar's media id ("" when none). */
    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getExtra(String key) {
        return extra;
    }

    /** Avatars are kept on the IM server, which this stand-in has not. */
    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        if (callback != null) callback.gotResult(JMessageClient.ERROR_NOT_AVAILABLE, JMessageClient.NOT_AVAILABLE, null);
    }
}
