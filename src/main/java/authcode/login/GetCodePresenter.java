package authcode.login;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;

/**
 * Asks the server to send a login code to a phone number; any code but 200 is an error with the
 * server's message.
 */
public class GetCodePresenter extends AppBaseRxViewModel<ResultCallback<String>> {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        LoginApi api = RetrofitManager.getInstance(0).createService(LoginApi.class);
        addSubscribe(api.sendCode(map), new RxSubscriber<AppBaseBean<String>>() {
            @Override
            protected void _onStart() {
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

            @Override
            protected void _onSuccess(AppBaseBean<String> result) {
                if (mRxCallBack == null) {
                    return;
                }
                if (result.getCode() == 200) {
                    mRxCallBack._onSuccess(result.getData());
                } else {
                    mRxCallBack._onError(result.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(message);
                }
            }
        });
    }
}
