package authcode.login;

import com.xiaomi.applibrary.model.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with a phone number and the code sent to it (the first login makes the account); the
 * answer is the logged-in user.
 */
public class LoginPresenter extends LoginRequestPresenter<UserInfoBean> {

    private String phone;
    private String code;

    public void setParams(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        request(api().phoneLogin(map));
    }
}
