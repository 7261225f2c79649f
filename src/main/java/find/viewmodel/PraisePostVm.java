/*
 * Sends a like, unlike or image-download praise for one post and turns the encrypted reply into a
 * ZanInfo and a toast. setParams stores the post id and type, and createParams sends them with the
 * stored user id to praisePost. The overridden subscriber reads the body, decodes it with AuthCode
 * and the shared key, parses AppBaseBean, and parses its data again as ZanInfo. On code 200 it
 * shows the tip and then passes the ZanInfo to the callback; any other code, or a null bean, goes
 * to _onError.
 */
package find.viewmodel;

import android.text.TextUtils;

import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.LogUtils;

import find.bean.ZanInfo;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 点赞/取消点赞请求
 */
public class PraisePostVm extends AppEncodeViewModel<ZanInfo, AppBaseBean<ZanInfo>> {
    private int mPostId;
    private int mType;

    /**
     * These are the values for mType, which is sent as type; callers can read the current one back
     * through getPraiseType.
     */
    public static final int PRAISE_TYPE_ADD = 1;
    public static final int PRAISE_TYPE_CANCEL = 2;
    public static final int PRAISE_TYPE_DOWN_IMG = 3;

    public PraisePostVm() {
        super(AppBaseBean.class, ZanInfo.class);
    }

    public void setParams(int postId, int type) {
        this.mPostId = postId;
        this.mType = type;
    }

    /**
     * 获得是进行点赞还是取消点赞
     */
    public int getPraiseType(){
        return this.mType;
    }
    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("func", "zan");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(3);
        //此处user_id就是uid
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("circle_con_id", mPostId);
        map.put("type", mType);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).praisePost(map);
    }

    @Override
    public RxSubscriber getSubscriber() {
        return new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody responseBody) {
                // Stays empty if reading the body fails, and that empty string is still passed to
                // decode.
                String encodeStr = "";
                try {
                    encodeStr = responseBody.string();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                String result = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr,"utf-8");
                LogUtils.logJson(TAG, result);

                // Gson is given only the raw AppBaseBean class, so data comes back as untyped
                // maps; it is turned back into JSON and parsed again as ZanInfo below.
                AppBaseBean<ZanInfo> dataBean = gson.fromJson(result,AppBaseBean.class);
                if(dataBean == null){
                    if (mRxCallBack == null) return;
                    mRxCallBack._onError("网络错误");
                    return;
                }
                ZanInfo zanInfo = null;
                if(dataBean != null&&dataBean.getData()!=null){
                    zanInfo = gson.fromJson(gson.toJson(dataBean.getData()),ZanInfo.class);
                }
                if (dataBean != null && dataBean.getCode() == 200) {
                    if (mRxCallBack == null) return;
                    // The toast is shown before the callback gets the result, and only when a
                    // callback is set.
                    showPraiseSucTips(zanInfo);
                    ((ResultCallback) mRxCallBack)._onSuccess(zanInfo);
                }else{
                    if (mRxCallBack == null) return;
                    // An empty server message falls back to a generic network error text.
                    mRxCallBack._onError(TextUtils.isEmpty(dataBean.getMsg()) ? "网络错误" : dataBean.getMsg());
                }

            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, message);
                if(mRxCallBack==null)return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                LogUtils.d(TAG, "getData--->_onStart:");
                if(mRxCallBack==null)return;
                mRxCallBack._onStart();
            }
        };
    }

    /**
     * 显示点赞成功的提示语
     */
    private void showPraiseSucTips(ZanInfo zanInfo) {
        // Builds the toast as a prefix plus optional gains. For example, points 5 and experience 0
        // on a zan_ok tip for another author's post give 点赞成功，金币+5.
        if(zanInfo == null)return;
        int points = zanInfo.getPoints();
        long experience = zanInfo.getExperience();
        // Any positive coin gain reports 1 to reportTask, not the amount. This runs before
        // the PRAISE_TYPE_DOWN_IMG check, so it happens for every type.
        if(points > 0){
            cn.valmevik.welfareCom.manager.WelfareManager.getInstance().reportTask(1);
        }
        String tipPre;
        if("zan_ok".equals(zanInfo.getTip().toLowerCase())){

            // The author id is compared with the stored user id converted to an int, so praising
            // one's own post gets the longer prefix.
            if(zanInfo.getAuthor_id()==ChatRoomIdUtil.toInt(UserInfoSPUtils.getInstance().getUserId())){
                tipPre = "点赞成功，我可真棒~！<(￣︶￣)>";
            }else{
                tipPre = "点赞成功";
            }
        } else {
            // Any tip other than zan_ok, in any letter case, counts as a cancel.
            tipPre = "取消成功";
        }
        StringBuilder builder = new StringBuilder(tipPre);
        if(points > 0){
            builder.append("，金币+").append(points);
        }
        if(experience > 0){
            builder.append("，经验+").append(experience);
        }
        //下载图片时不显示提示
        if(mType == PRAISE_TYPE_DOWN_IMG)return;
        ToastUtils.show(builder.toString());
    }
}
