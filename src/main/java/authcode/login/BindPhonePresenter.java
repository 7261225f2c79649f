package authcode.login;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a phone number to the logged-in account (named by its openid): either the operator's
 * one-key token, or a number with the code sent to it. The answer is the bound number.
 */
public class BindPhonePresenter extends LoginRequestPresenter<String> {

    private final Map<String, Object> params = new HashMap<>();

    /** A callback that hears no codes: an error gives only the message. */
    public void attachView(final ResultCallback<String> callback) {
        attachView(new BasePresenterCallback<String>() {
            @Override
            public void _onStart() {
                callback._onStart();
            }

            @Override
            public void _onSuccess(String data) {
                callback._onSuccess(data);
            }

            @Override
            public void _onError(int code, String msg) {
                callback._onError(msg);
            }
        });
    }

    /** One-key bind: sends at once. */
    public void bind(String token, String openId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("openid", openId);
        request(api().bindPhone(map));
    }

    /** Bind by code: getData() sends it. */
    public void setParams(String phone, String code, String openId) {
        params.clear();
        params.put("phone", phone);
        params.put("code", code);
        params.put("openid", openId);
    }

    public void getData() {
        request(api().bindPhone(new HashMap<>(params)));
    }
}
