// Stand-in for the QQ Connect SDK (not served): setting the QQ avatar needs the QQ app, which this stand-in can't reach; it ends
// in onError ("not available").
package com.tencent.connect.avatar;

import android.app.Activity;
import android.net.Uri;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQAvatar {
    private final QQToken token;

    public QQAvatar(QQToken token) {
        this.token = token;
    }

    public void setAvatar(Activity activity, Uri imageUri, IUiListener listener, int exitAnim) {
        if (listener != null) {
            listener.onError(new UiError(Tencent.ERROR_NOT_AVAILABLE, "Setting the QQ avatar is not available", null));
        }
    }
}
