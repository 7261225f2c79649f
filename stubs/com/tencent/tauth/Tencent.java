// Stand-in for the QQ Connect SDK (not served): QQ sign-in needs the QQ app and Tencent's servers, which this stand-in has not:
// login and sharing end in onError ("not available"); a token the app sets itself is kept and checked for expiry.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    public static final int ERROR_NOT_AVAILABLE = -6;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ sign-in is not available", null));
        }
        return ERROR_NOT_AVAILABLE;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener, "QQ sharing is not available");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener, "QZone sharing is not available");
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener, "QZone sharing is not available");
    }

    private static void notAvailable(IUiListener listener, String message) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, message, null));
        }
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** QQ's screens are never opened here, so no result is theirs. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private static boolean permissionGranted;

    /** The app tells the SDK whether the user agreed to its use (privacy consent). */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
