/*
 * Loads one page of circles for a category. setParams picks the category, which starts at 0. The
 * overridden getData builds the func/encodetype map and the page/category map, encodes them
 * together with ParamsCommon.encodeParams, and sends them through getAllCircle. It then handles
 * the reply itself: it reads the body, decodes it with AuthCode and EncodeConstant.newKeyStr,
 * parses it as CircleInfoResult, and passes only the circle list on. A missing parse result or a
 * code other than 200 goes to _onError instead.
 */
package find.viewmodel;

import com.google.gson.Gson;
import com.logger.core.EventReporter;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.encode.AppEncodeVM2;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import find.model.CircleInfoBean;
import find.model.CircleInfoResult;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 全部圈子
 */

public class AllCircleVM extends AppEncodeVM2<List<CircleInfoBean>, AppBaseBean<List<CircleInfoBean>>> {
    /**
     * Sent as cate_id; stays 0 unless setParams changes it before getData.
     */
    private int mCategoryId;  // 圈子分类ID

    public AllCircleVM() {
        super(AppBaseBean.class, String.class);
        mCategoryId = 0;
    }

    public void setParams(int cate_id) {
        this.mCategoryId = cate_id;
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "getCircles");
        map.put("encodetype", "Circle");
        return map;
    }

    @Override
    public void getData() {
        // One Gson instance serves both for logging the request maps and for parsing the decoded
        // reply.
        final Gson gson = new Gson();
        RxSubscriber<ResponseBody> subscriber = new RxSubscriber<ResponseBody>() {

            @Override
            protected void _onStart() {
                LogUtils.d(TAG, "getData--->_onStart:");
                // Each step returns quietly when no callback is attached, so the request can
                // finish with nobody notified.
                if (mRxCallBack == null) {
                    return;
                }
                mRxCallBack._onStart();
            }

            @Override
            protected void _onError(String message) {
                LogUtils.d(TAG, "getData--->_onError:" + message);
                if (mRxCallBack == null) {
                    return;
                }
                // Transport errors reach the callback with code -1 and the subscriber's message.
                mRxCallBack._onError(-1, message);
            }

            @Override
            protected void _onSuccess(ResponseBody result) {
                String errResult = "";
                try {
                    // A failed read is reported to the callback and nothing is decoded.
                    errResult = result.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    _onError(e.getMessage());
                    return;
                }
                // The body text is decoded with the shared key before JSON parsing; the decoded
                // text is reported through EventReporter first.
                String r = new AuthCode().decode(errResult, EncodeConstant.newKeyStr, "utf-8");
                EventReporter.report(r);

                CircleInfoResult circleInfoResult = gson.fromJson(r, CircleInfoResult.class);
                // Success needs both a parsed result and code 200; for example a reply with code
                // 500 takes the else branch and forwards 500 and its msg.
                if (circleInfoResult != null && circleInfoResult.getCode() == 200) {
                    if (mRxCallBack == null) {
                        return;
                    }
                    // Only circle_list from the data is handed over, through a cast to
                    // BasePresenterCallback.
                    List<CircleInfoBean> datas = circleInfoResult.getData().getCircle_list();
                    ((BasePresenterCallback) mRxCallBack)._onSuccess(datas);
                } else {
                    if (mRxCallBack == null) {
                        return;
                    }
                    // A null parse result gives code -1 with a fixed message; otherwise the
                    // server's own code and msg are passed.
                    mRxCallBack._onError(circleInfoResult == null
                            ? -1 : circleInfoResult.getCode(), circleInfoResult == null
                            ? "\u672a\u77e5\u9519\u8bef" : circleInfoResult.getMsg());
                }
            }
        };
        Map<String, Object> map1 = createEncodeParams();
        Map<String, Object> map2 = createParams();
        LogUtils.d(TAG, "body map1:" + gson.toJson(map1));
        LogUtils.d(TAG, "body map2:" + gson.toJson(map2));
        // The two maps are combined into the single encoded map that createObservable sends.
        Map<String, Object> encodeMap = ParamsCommon.encodeParams(map1, map2);
        LogUtils.d(TAG, "body encode:" + gson.toJson(encodeMap));
        addSubscribe(createObservable(encodeMap), subscriber);
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(2);
        // page comes from the base class, and cate_id is the value from setParams.
        map.put("page", page);
        map.put("cate_id", mCategoryId);
        return map;
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getAllCircle(map);
    }
}
