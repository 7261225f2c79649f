/*
 * Sends a userCare request for one target user, optionally tied to a post, and handles the reply
 * itself. setParams stores the target id, and the two-argument form also stores a post id.
 * createParams adds the current user id. getSubscriber replaces the inherited response handling:
 * it decrypts and parses the body, stamps the target id on the result, posts an event when the
 * reply has content, and then reports success or error to mRxCallBack.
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

import find.bean.AttentionBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class UserAttentionVM extends AppEncodeViewModel<AttentionBean, AppBaseBean<AttentionBean>> {
    private int mAttentionUserID;
    /**
     * Starts at 0 and changes only through the two-argument setParams, so a later one-argument
     * call keeps the previous post id.
     */
    private int mPostId=0;

    public UserAttentionVM() {
        super(AppBaseBean.class, AttentionBean.class);
    }

    public void setParams( int id) {
        mAttentionUserID = id;
    }

    public void setParams( int id,int p_id) {
        mAttentionUserID = id;
        mPostId = p_id;

    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> data = new HashMap<>(2);
        data.put("func", "userCare");
        data.put("encodetype", "Circle");
        return data;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> param = new HashMap<>(3);
        // Both user ids are taken at request time, and circle_con_id is sent even while it is
        // still 0.
        param.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        param.put("care_user_id", mAttentionUserID);
        param.put("circle_con_id", mPostId);
        return param;
    }

    @Override
    public RxSubscriber getSubscriber() {
        return new RxSubscriber<ResponseBody>() {

            @Override
            protected void _onSuccess(ResponseBody body) {
                //得到返回结果  body.string() 加密字符串
                String encodeStr = "";
                try {
                    // The response body can be read only once. On IOException the stack trace is
                    // printed and decoding continues with the initial value.
                    encodeStr = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Decrypts the body as UTF-8 with the shared key constant, then logs the plain
                // JSON under TAG.
                String result = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr,"utf-8");//解密后json字符串
                EventReporter.tag(TAG).json(result);
                AppBaseBean bean = gson.fromJson(result, AppBaseBean.class);
                AttentionBean entityData = null;
                if (bean != null && bean.getData() != null) {
                    // The envelope was parsed with the raw AppBaseBean class, so its data is
                    // serialised back to JSON and parsed again to let Gson bind it to
                    // AttentionBean.
                    String json = gson.toJson(bean.getData());
                    entityData = gson.fromJson(json, AttentionBean.class);
                    // Copies the requested user id onto the result before the event or the
                    // callback sees it.
                    entityData.setAttentionUserID(mAttentionUserID);
                    if (!TextUtils.isEmpty(entityData.getReply_content())) {
                        // The event is posted only when reply content is present, and it is posted
                        // before the callback runs, whatever the response code.
                        EventBusHelper.post(new EventMessage(1,entityData));
                    }
                }
                // A code of 200 counts as success. The callback then receives entityData, which is
                // null when the envelope had no data.
                if (bean!=null  && bean.getCode() == 200) {
                    if (mRxCallBack != null) {
                        ((ResultCallback) mRxCallBack)._onSuccess(entityData);
                    }
                } else {
                    if (mRxCallBack != null) {
                        // A missing envelope or an empty message gives the callback an empty
                        // string.
                        mRxCallBack._onError(bean == null || TextUtils.isEmpty(bean.getMsg())?"":bean.getMsg());
                    }
                }
            }

            @Override
            protected void _onError(String msg) {
                // Errors from the stream are logged and then forwarded unchanged.
                EventReporter.tag(TAG).error(msg);
                if (mRxCallBack != null) {
                    mRxCallBack._onError(msg);
                }
            }

            @Override
            protected void _onStart() {
                // The start is logged and then passed on to the callback when one is set.
                EventReporter.tag(TAG).log("getData--->_onStart:");
                if (mRxCallBack != null) {
                    mRxCallBack._onStart();
                }
            }

        };
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).attentionUser(params);
    }
}
