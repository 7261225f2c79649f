package authcode.login;

import com.xiaomi.applibrary.model.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with the token that the operator's one-key page gave; the answer is the logged-in user.
 */
public class OneKeyLoginPresenter extends LoginRequestPresenter<UserInfoBean> {

    public void login(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        request(api().oneKeyLogin(map));
    }
}
