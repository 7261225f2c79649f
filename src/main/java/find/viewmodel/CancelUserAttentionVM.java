/*
 * Ends the current user's follow of another user and broadcasts the change. setParams stores the
 * target id, and createParams pairs it with the stored user id. getSubscriber replaces the reply
 * handling: it reads the body, decodes it with AuthCode and the shared key, logs and reports it,
 * and parses it as AppBaseBean. On code 200 it posts an EventBus message with code 17 carrying
 * AttentionBean(0, targetId), then calls the callback's _onSuccess, so subscribers to that event
 * learn of the change.
 */
package find.viewmodel;

import android.text.TextUtils;

import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.logger.core.EventReporter;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import find.bean.AttentionBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * @Description: 取消关注用户
 */

public class CancelUserAttentionVM extends AppEncodeViewModel<String, AppBaseBean<String>> {
    /**
     * Sent as care_user_id and carried in the posted AttentionBean; it is 0 until setParams.
     */
    private int mCancelAttentionUserID;   //要取消关注的用户ID


    public CancelUserAttentionVM() {
        super(AppBaseBean.class, String.class);
    }

    public void setParams(int userId) {
        this.mCancelAttentionUserID = userId;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "cancelUserCare");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("care_user_id", mCancelAttentionUserID);
        return map;
    }

    @Override
    public RxSubscriber<ResponseBody> getSubscriber() {
        return new RxSubscriber<ResponseBody>() {

            @Override
            protected void _onStart() {
                EventReporter.tag(TAG)
                        .log("getData--->_onStart:");
                // Without a callback the start is only logged.
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onStart();
            }

            @Override
            protected void _onError(String message) {
                EventReporter.tag(TAG)
                        .error(message);
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onSuccess(ResponseBody result) {
                String errResult = "";
                try {
                    errResult = result.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed body read goes through this subscriber's own _onError, so it is
                    // logged and forwarded like a network error.
                    _onError(e.toString());
                    return;
                }
                String r = new AuthCode().decode(errResult, EncodeConstant.newKeyStr, "utf-8");
                LogUtils.i(TAG, "result:" + r);
                EventReporter.tag(TAG)
                        .report(r);
                // The reply is parsed as a raw AppBaseBean, and getData is handed to the callback
                // as the String result.
                AppBaseBean<String> topicInfoBeanResult = gson.fromJson(r, AppBaseBean.class);
                if (topicInfoBeanResult != null && topicInfoBeanResult.getCode() == 200) {
                    // The return comes before the post, so with no callback attached the
                    // follow-change event is not sent either.
                    if (mRxCallBack == null) {
                        return;
                    }
                    //发送取消关注事件
                    EventBusHelper.post(new EventMessage(17, new AttentionBean(0, mCancelAttentionUserID)));
                    ((ResultCallback<String>) mRxCallBack)._onSuccess(topicInfoBeanResult.getData());
                } else {
                    if (mRxCallBack == null) {
                        return;
                    }
                    // A null result or an empty msg falls back to a fixed message; for example
                    // code 400 with an empty msg yields that fixed text.
                    mRxCallBack._onError(topicInfoBeanResult == null || TextUtils.isEmpty(topicInfoBeanResult.getMsg())
                            ? "\u672a\u77e5\u9519\u8bef" : topicInfoBeanResult.getMsg());
                }
            }
        };

    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        // The encoded params go to cancelAttentionUser; the reply is handled by getSubscriber
        // above.
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .cancelAttentionUser(map);
    }
}
