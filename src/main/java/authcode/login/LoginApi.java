package authcode.login;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.model.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service of the older login page: log in with a third-party account or the operator's
 * one-key token, bind a phone number, and send the new user's interest tags.
 */
public interface LoginApi {
    /**
     * 第三方登录（type: 12 QQ, 14 微信）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/thirdLogin")
    Observable<AppBaseBean<UserInfoBean>> thirdLogin(@FieldMap Map<String, Object> map);

    /**
     * 闪验一键登录
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/oneKeyLogin")
    Observable<AppBaseBean<UserInfoBean>> oneKeyLogin(@FieldMap Map<String, Object> map);

    /**
     * 绑定手机号（一键 token 或 手机号+验证码）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/bindPhone")
    Observable<AppBaseBean<String>> bindPhone(@FieldMap Map<String, Object> map);

    /**
     * 新用户选择的兴趣标签
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/saveNewUserTags")
    Observable<AppBaseBean<Object>> saveNewUserTags(@FieldMap Map<String, Object> map);

    /**
     * 手机号+验证码登录（首次登录即注册）
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/phoneLogin")
    Observable<AppBaseBean<UserInfoBean>> phoneLogin(@FieldMap Map<String, Object> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST(value = "/qzoneass/User/sendCode")
    Observable<AppBaseBean<String>> sendCode(@FieldMap Map<String, Object> map);
}
