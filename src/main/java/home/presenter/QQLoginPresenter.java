package home.presenter;

import android.app.Activity;
import android.content.Intent;

import authcode.login.LoginRequestPresenter;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.model.bean.UserInfoBean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * QQ login: QQ's sign-in page gives the account's openid and access token, which then log the
 * user in (type 12); the answer is the logged-in user. QQ's own failure comes back as its code.
 */
public class QQLoginPresenter extends LoginRequestPresenter<UserInfoBean> {

    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    private final Tencent tencent;

    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            try {
                JSONObject json = (JSONObject) response;
                Map<String, Object> map = new HashMap<>();
                map.put("type", 12);
                map.put("openid", json.getString("openid"));
                map.put("access_token", json.getString("access_token"));
                request(api().thirdLogin(map));
            } catch (Exception e) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(-1, "QQ登录失败");
                }
            }
        }

        @Override
        public void onError(UiError error) {
            if (mRxCallBack != null) {
                mRxCallBack._onError(error.errorCode, error.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            if (mRxCallBack != null) {
                mRxCallBack._onError(-1, "取消登录");
            }
        }
    };

    public QQLoginPresenter(Activity activity) {
        tencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
    }

    public void login(Activity activity) {
        tencent.login(activity, "all", listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }
}
