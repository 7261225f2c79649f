// Stand-in for the JMessage IM SDK (not served): an avatar image.
package cn.jpush.im.android.api.callback;

import android.graphics.Bitmap;

public abstract class GetAvatarBitmapCallback {
    public abstract void gotResult(int responseCode, String responseMessage, Bitmap avatarBitmap);
}
