/*
 * Sets the user's QQ avatar from a remote image in one step. When the session is valid, it
 * downloads the image from the address given by ImgClassSPUtils.getCircleDNS into the app's save
 * directory. It then turns the saved file into a Uri and passes it to the SDK's avatar setter.
 * Without a valid session, it shows a confirmation dialog that starts QQ login. The login callback
 * stores the returned token, expiry and openid, applies them to the Tencent instance and re-enters
 * the avatar flow. The host activity must forward onActivityResult so that both callbacks receive
 * their results.
 */
package lordador.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.StorageHelper;
import com.common.ToastUtil;
import com.tencent.connect.avatar.QQAvatar;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.OnImageSaveListener;

import lordador.app.utils.ImageSaveUtils;
import lordador.dialog.ConfirmDialogHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键设置QQ头像
 */
public class OneKeySetQQAvatarUtil {

    private static final String TAG = "OneKeySetQQAvatarUtil";

    private AppCompatActivity activity;

    private Tencent mTenCent;

    /**
     * Assigned only after a successful download; until then it is null, and onActivityResult
     * passes null to the SDK for non-login results.
     */
    private IUiListener setAvatarListener;

    private IUiListener qqLoginCallBack;

    private String avatar = "";

    /**
     * The login callback is built here, so it exists before any login dialog can fire.
     */
    public OneKeySetQQAvatarUtil(AppCompatActivity activity, String avatar) {

        this.activity = activity;
        this.avatar = avatar;

        mTenCent = Tencent.createInstance("", activity);
        setQQloginCallBack();
    }

    public void oneKeySettingQQAvatar() {

        // A null or empty avatar ends the flow silently.
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        if (mTenCent.isSessionValid()) {
            String path = StorageHelper.PathUtils.getDir(true)
                    + ImageSaveUtils.SAVE_PATH + File.separator;

            ImageLoader.getInstance().downloadImage(activity,
                    ImgClassSPUtils.getInstance().getCircleDNS(avatar), path, "avatar", new OnImageSaveListener() {
                        @Override
                        public void onSaveSuccess(String s) {
                            QQAvatar qqAvatar = new QQAvatar(mTenCent.getQQToken());
                            setAvatarListener = new IUiListener() {
                                @Override
                                public void onComplete(Object o) {
                                    LogUtils.i(TAG, "onComplete : " + o.toString());
                                }

                                @Override
                                public void onError(UiError uiError) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            // If the file cannot be turned into a Uri, the SDK call is skipped and
                            // a toast is shown instead.
                            Uri imageUri = StorageHelper.PathUtils.getUri(activity, new File(s));
                            if (imageUri != null) {
                                try {
                                    // Exceptions from setAvatar are caught and printed; the
                                    // listener's onError and onCancel are empty, so only a
                                    // completion is logged.
                                    qqAvatar.setAvatar(activity, imageUri, setAvatarListener, 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtil.show("");
                            }
                        }

                        @Override
                        public void onSaveFail() {
                            ToastUtil.show("");
                        }
                    });

        } else {

            ConfirmDialogHelper.show(activity.getSupportFragmentManager(),
                    "去QQ授权设置头像", "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // QQ 授权登录
                            mTenCent.login(activity,
                                    "all",
                                    qqLoginCallBack);

                        }
                    });
        }
    }


    private void setQQloginCallBack() {
        qqLoginCallBack = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject json = null;
                try {
                    // The response must be JSON holding access_token, expires_in and openid; a
                    // missing key throws JSONException, which is printed and followed by a toast.
                    json = new JSONObject(o.toString());
                    String access_token = json.getString("access_token");
                    String expires_in = json.getString("expires_in");
                    String openid = json.getString("openid");

                    // The three values are persisted before they are checked, so empty values are
                    // saved as well.
                    UserInfoSPUtils.getInstance().saveOpenId(openid);                         //--保存openid
                    UserInfoSPUtils.getInstance().saveExpries(expires_in);                           //--保存过期时间
                    UserInfoSPUtils.getInstance().saveQQToken(access_token);                         //--保存token

                    if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in)
                            && !TextUtils.isEmpty(openid)) {
                        mTenCent.setAccessToken(access_token, expires_in);
                        mTenCent.setOpenId(openid);
                        // Re-entering after the token is set lets the session check see the new
                        // credentials.
                        oneKeySettingQQAvatar();
                    } else {
                        ToastUtil.show("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.show("");
                }
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.show("");
            }

            @Override
            public void onCancel() {

            }
        };
    }


    /**
     * The first argument is compared to the login request code and the second to RESULT_OK. Login
     * results are handled only on RESULT_OK; every other request goes to the SDK with the avatar
     * listener.
     */
    public void onActivityResult(int i, int i1, Intent intent) {
        if (i == Constants.REQUEST_LOGIN) {
            if (i1 == Activity.RESULT_OK) {
                Tencent.handleResultData(intent, qqLoginCallBack);
            }
        } else {
            Tencent.onActivityResultData(i, i1, intent, setAvatarListener);
        }
    }

}
