/*
 * Fetches message counts for the current user from CircleApi.getMessageCount. createParams
 * combines the stored user id with a timestamp kept in the circleConfig preferences. The result
 * therefore depends on whatever was last written under CIRCLE_SYSTEM_MESSAGE_MAX_TIME. Nothing is
 * set on this class; both values are read fresh on each request.
 */
package find.viewmodel;

import cn.valmevik.bubble.util.PreferenceHelper;

import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import find.model.MessageCountBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MessageCountVm extends AppEncodeViewModel<MessageCountBean, AppBaseBean<MessageCountBean>> {
    public MessageCountVm() {
        super(AppBaseBean.class, MessageCountBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("func", "getMessageCount");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        // If no value has been stored under that key, the default 0 is sent as o_m_time.
        map.put("o_m_time", PreferenceHelper.getInstance("circleConfig").getLong("CIRCLE_SYSTEM_MESSAGE_MAX_TIME", 0));
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).getMessageCount(params);
    }
}
