package authcode.login;

import com.xiaomi.applibrary.model.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Logs in with a third-party account once its app has answered (WeChat: type 14, QQ: 12): the
 * account's openid, nickname and avatar; the answer is the logged-in user.
 */
public class PhoneLoginPresenter extends LoginRequestPresenter<UserInfoBean> {

    private final Map<String, Object> params = new HashMap<>();

    public void setLoginParams(int loginType, String openid, String nickname, String avatar) {
        params.clear();
        params.put("type", loginType);
        params.put("openid", openid);
        params.put("nickname", nickname == null ? "" : nickname);
        params.put("avatar", avatar == null ? "" : avatar);
    }

    public void getData() {
        request(api().thirdLogin(new HashMap<>(params)));
    }
}
