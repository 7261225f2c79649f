/*
 * Loads the circle and topic index by sending four encoded requests together (joined circles,
 * recommended circles, topic history and hot search), decoding each reply and joining them into
 * one tagged response body. The response is then split back into typed CircleIndexBean sections.
 * createObservable builds the zipped stream, and each request gets its parameters from
 * getEncodeMap. getData subscribes to that stream, parses each tagged section and hands the
 * assembled resultList to mRxCallBack. Parsed sections are kept in fields, so the hot-circle step
 * can mark circles the user already joined using mineCircleInfoBean from the same response.
 */
package find.viewmodel;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import find.bean.CircleIndexBean;
import find.bean.HotSearchResultBean;
import find.bean.OfficialTopicResult;
import find.model.CircleInfoBean;
import find.model.CircleInfoResult;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import old_search.api.SearchApi;
import old_search.entity.HotTopicInfo;

/**
 * The generic arguments fix the callback payload to a list of index sections, one CircleIndexBean
 * per section that parsed successfully.
 */
public class CircleAndTopicVM extends AppEncodeViewModel<List<CircleIndexBean>, AppBaseBean<List<CircleIndexBean>>> {
    /**
     * The log tag is the simple class name with "result" appended, giving
     * "CircleAndTopicVMresult".
     */
    private static final String TAG = CircleAndTopicVM.class.getSimpleName() + "result";
    /**
     * The same list instance is passed to the callback on every success, and it is cleared at the
     * start of the next success.
     */
    private List<CircleIndexBean> resultList = new ArrayList<>();
    /**
     * Reset to null for each response, then read by the hot-circle step to mark joined circles.
     */
    private CircleIndexBean mineCircleInfoBean;
    /**
     * These three section beans are replaced only when their own section parses, so a failing
     * section leaves the previous value in place.
     */
    private CircleIndexBean hotCircleInfoBean;
    private CircleIndexBean officialTopicInfoBean;
    private CircleIndexBean hotTopicInfoBean;

    public CircleAndTopicVM() {
        super(AppBaseBean.class, String.class);

    }

    /**
     * Both parameter maps are empty, so the merged map that getData passes to createObservable is
     * empty. Every request takes its real parameters from getEncodeMap.
     */
    @Override
    protected Map<String, Object> createParams() {
        return new HashMap<>();
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        return new HashMap<>();
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> params) {
        // All four services come from RetrofitManager instance 0. Only the func and encodetype
        // values differ between the requests.
        Observable<ResponseBody> hotCircleObs = RetrofitManager.getInstance(0).createService(CircleApi.class).getHotCircle
                (getEncodeMap("getRecommendCircles", "Circle"));
        Observable<ResponseBody> officialTopicObs = RetrofitManager.getInstance(0).createService(CircleApi.class)
                .getOfficialTopicList(getEncodeMap("getHistoryTopic", "Circle"));
        // 将四个接口解密后的结果以 "dividerLine;" + 标签 拼接到同一个响应体中
        return Observable.zip(RetrofitManager.getInstance(0).createService(CircleApi.class).getMyCircles
                        (getEncodeMap("getMyCircles", "Circle")), hotCircleObs
                , officialTopicObs, RetrofitManager.getInstance(0).createService(SearchApi.class).getHotSearch
                        (getEncodeMap("hotSearch", "Search"))
                , new Function4<ResponseBody, ResponseBody, ResponseBody, ResponseBody, ResponseBody>() {
                    @Override
                    public ResponseBody apply(ResponseBody
                                                      myCircleInfoResponseBody, ResponseBody
                                                      hotCircleInfoResponseBody, ResponseBody
                                                      officialTopicInfoResponseBody, ResponseBody hotTopicInfoResponseBody) throws Exception {
                        BufferedSource source;
                        // ResponseBody.create wraps the first body's own source, so text written
                        // into that source's buffer becomes what combinedResponse later yields.
                        ResponseBody combinedResponse = ResponseBody.create(myCircleInfoResponseBody.contentType(),
                                myCircleInfoResponseBody.contentLength(),
                                myCircleInfoResponseBody.source());
                        source = combinedResponse.source();
                        // Observable.just with no scheduler emits synchronously and in argument
                        // order. Count 0 to 3 therefore always matches my circles, hot circles,
                        // official topics and hot search. zip calls this function only after all
                        // four requests have emitted.
                        Observable.just(myCircleInfoResponseBody, hotCircleInfoResponseBody,
                                officialTopicInfoResponseBody, hotTopicInfoResponseBody)
                                .subscribe(new Consumer<ResponseBody>() {
                                    // Position counter for the four bodies. It is incremented in
                                    // both the success and the failure path, so a failed body does
                                    // not shift the tags of the bodies after it.
                                    int count = 0;

                                    @Override
                                    public void accept(ResponseBody body) throws Exception {
                                        try {
                                            String str;
                                            // string() consumes the whole body as text. That text
                                            // is then decoded with AuthCode using
                                            // EncodeConstant.newKeyStr.
                                            str = body.string();
                                            AuthCode authCode = new AuthCode();
                                            String encodeStr = authCode.decode(str, EncodeConstant.newKeyStr,
                                                    "utf-8");
                                            String responseStr = "";
                                            if (count == 0) {
                                                // The "%s" format returns its argument unchanged, so
                                                // only the prefix matters. For example, decoded text
                                                // {"code":200} becomes
                                                // dividerLine;myCircles{"code":200}. For the first
                                                // body, clear() drops anything the shared source
                                                // still holds before tagged text is written into it.
                                                responseStr = new String(String.format(Locale.CHINA, "%s", "dividerLine;myCircles" + encodeStr).getBytes(), "utf-8");
                                                source.buffer().clear();
                                            } else if (count == 1) {
                                                responseStr = new String(String.format(Locale.CHINA, "%s", "dividerLine;hotCircles" + encodeStr).getBytes(), "utf-8");
                                            } else if (count == 2) {
                                                responseStr = new String(String.format(Locale.CHINA, "%s", "dividerLine;officialTopicList" + encodeStr).getBytes(), "utf-8");
                                            } else if (count == 3) {
                                                responseStr = new String(String.format(Locale.CHINA, "%s", "dividerLine;hotSearch" + encodeStr).getBytes(), "utf-8");
                                            }
                                            // Appending in call order makes the combined text the
                                            // four tagged sections back to back, in the same order
                                            // that getData sees after splitting.
                                            source.buffer().writeUtf8(responseStr);
                                            count++;
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // A failed read or decode reports the error here, but
                                            // the remaining bodies are still processed and the
                                            // combined response is still returned.
                                            mRxCallBack._onError(e.toString());
                                            count++;
                                        }
                                    }
                                });
                        // The buffer is closed only after all four sections are written. The
                        // returned combinedResponse then flows to the subscriber built in getData.
                        source.buffer().close();
                        return combinedResponse;
                    }
                });
    }

    /**
     * Builds the encoded request fields. Example: ("hotSearch", "Search") gives {func=hotSearch,
     * encodetype=Search} plus {user_id=...} only when a user is logged in. Both maps are passed to
     * ParamsCommon.encodeParams.
     */
    private Map<String, Object> getEncodeMap(String func, String encodeType) {
        Map<String, Object> encodedFieldsMap = new HashMap<>(2);
        Map<String, Object> fieldsMap = new HashMap<>(1);
        encodedFieldsMap.put("func", func);
        encodedFieldsMap.put("encodetype", encodeType);
        if (UserInfoSPUtils.getInstance().isLogin()) {
            fieldsMap.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        }
        return ParamsCommon.encodeParams(encodedFieldsMap, fieldsMap);
    }

    /**
     * Strips the section tag by starting at the first brace. Example: hotCircles{"code":200} gives
     * {"code":200}. With no brace it returns "", which Gson parses to null, so the caller falls
     * into its failure branch.
     */
    private static String sectionJson(String segment) {
        int start = segment.indexOf("{");
        return start >= 0 ? segment.substring(start) : "";
    }

    @Override
    public void getData() {
        // One Gson instance serves both the parsing in _onSuccess and the parameter logging below.
        Gson gson = new Gson();
        RxSubscriber<ResponseBody> result = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody response) {
                // Clearing first keeps repeated getData calls from adding sections on top of older
                // ones.
                if (resultList != null) {
                    resultList.clear();
                } else {
                    resultList = new ArrayList<>();
                }
                // Reset so that hot circles are only marked against joined circles from this
                // response.
                mineCircleInfoBean = null;

                String encodeStr = "";
                try {
                    // If reading fails, encodeStr stays "". Splitting it yields one empty element
                    // that matches no tag, so the error path runs with an empty message.
                    encodeStr = response.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogUtils.logResponse(TAG, "encodeStr:" + encodeStr);
                // The text begins with the marker, so the first element is "" and matches no tag.
                // Every other element starts with its tag, which the startsWith checks below rely
                // on.
                String[] resultArray = encodeStr.split("dividerLine;");
                String throwableStr = "";
                for (int i = 0; i < resultArray.length; i++) {
                    if (resultArray[i].startsWith("myCircles")) {
                        String result = sectionJson(resultArray[i]);
                        LogUtils.logJson(TAG, result);
                        CircleInfoResult myCircleInfoResult = gson.fromJson(result, CircleInfoResult.class);
                        // Only a code of 200 with a non-empty circle list takes this branch. Every
                        // joined circle is flagged with status_care 1 before it is stored.
                        if (myCircleInfoResult != null && myCircleInfoResult.getCode() == 200 && myCircleInfoResult.getData() != null &&
                                myCircleInfoResult.getData().getCircles() != null && myCircleInfoResult.getData()
                                .getCircles().size() > 0) {
                            List<CircleInfoBean> circleInfoBeans = myCircleInfoResult.getData().getCircles();
                            for (CircleInfoBean cir : circleInfoBeans) {
                                cir.setStatus_care(1);
                            }

                            mineCircleInfoBean = new CircleIndexBean();
                            mineCircleInfoBean.setType(6417);
                            mineCircleInfoBean.setMineCircleInfos(myCircleInfoResult.getData().getCircles());
                            resultList.add(mineCircleInfoBean);
                        } else if (myCircleInfoResult != null && myCircleInfoResult.getCode() == 200) {
                            mineCircleInfoBean = new CircleIndexBean();
                            mineCircleInfoBean.setType(6417);
                            resultList.add(mineCircleInfoBean);
                        } else {
                            // throwableStr keeps only the most recent failure message. It is used
                            // only if no section at all was added.
                            throwableStr = "我加入的圈子获取失败";
                        }
                    } else if (resultArray[i].startsWith("hotCircles")) {
                        String result = sectionJson(resultArray[i]);
                        LogUtils.logJson(TAG, result);
                        CircleInfoResult hotCircleInfoResult = gson.fromJson(result, CircleInfoResult.class);
                        if (hotCircleInfoResult != null && hotCircleInfoResult.getCode() == 200 && hotCircleInfoResult.getData() != null &&
                                hotCircleInfoResult.getData().getCircles() != null && hotCircleInfoResult.getData
                                ().getCircles()
                                .size() > 0) {
                            List<CircleInfoBean> circleInfoBeans = hotCircleInfoResult.getData().getCircles();
                            // Hot circles are matched to joined circles by getId(), stopping at
                            // the first match. This depends on the myCircles section coming before
                            // hotCircles, which the write order in createObservable ensures.
                            if (mineCircleInfoBean != null && mineCircleInfoBean.getMineCircleInfos() != null
                                    && mineCircleInfoBean.getMineCircleInfos().size() > 0) {
                                for (CircleInfoBean hotCircleInfo : circleInfoBeans) {
                                    for (CircleInfoBean circleInfo : mineCircleInfoBean.getMineCircleInfos()) {
                                        if (hotCircleInfo.getId() == circleInfo.getId()) {
                                            hotCircleInfo.setStatus_care(1);
                                            break;
                                        }
                                    }
                                }
                            }

                            hotCircleInfoBean = new CircleIndexBean();
                            hotCircleInfoBean.setType(6418);
                            hotCircleInfoBean.setHotCircleInfos(circleInfoBeans);
                            resultList.add(hotCircleInfoBean);
                        } else {
                            throwableStr = "热门圈子获取失败";
                        }
                    } else if (resultArray[i].startsWith("officialTopicList")) {
                        String result = sectionJson(resultArray[i]);
                        LogUtils.logJson(TAG, result);
                        OfficialTopicResult officialTopicResult = gson.fromJson(result, OfficialTopicResult.class);
                        if (officialTopicResult != null && officialTopicResult.getCode() == 200 && officialTopicResult.getData() != null &&
                                officialTopicResult.getData().size() > 0) {
                            officialTopicInfoBean = new CircleIndexBean();
                            officialTopicInfoBean.setType(6419);
                            // At most three topics are kept. For example, five topics give
                            // subList(0, 3), a view of the first three backed by the parsed list.
                            if (officialTopicResult.getData().size() > 3) {
                                officialTopicInfoBean.setOfficialTopicInfos(officialTopicResult.getData().subList
                                        (0, 3));
                            } else {
                                officialTopicInfoBean.setOfficialTopicInfos(officialTopicResult.getData());
                            }
                            resultList.add(officialTopicInfoBean);
                        } else {
                            throwableStr = "官方话题获取失败";
                        }
                    } else if (resultArray[i].startsWith("hotSearch")) {
                        String result = sectionJson(resultArray[i]);
                        LogUtils.logJson(TAG, result);
                        HotSearchResultBean hotTopicResult = gson.fromJson(result, HotSearchResultBean.class);
                        if (hotTopicResult != null && hotTopicResult.getCode() == 200 && hotTopicResult.getData() != null && hotTopicResult
                                .getData().getHot_topic() != null && hotTopicResult.getData().getHot_topic().size()
                                > 0) {
                            hotTopicInfoBean = new CircleIndexBean();
                            hotTopicInfoBean.setType(6420);
                            List<HotTopicInfo> hotTopicInfos = hotTopicResult.getData().getHot_topic();
                            // At most six hot topics are kept. For example, ten give subList(0,
                            // 6), and six or fewer are stored as they are.
                            if (hotTopicInfos.size() > 6) {
                                hotTopicInfoBean.setHotTopicInfos(hotTopicInfos.subList(0, 6));
                            } else {
                                hotTopicInfoBean.setHotTopicInfos(hotTopicInfos);
                            }
                            resultList.add(hotTopicInfoBean);
                        } else {
                            throwableStr = "热门话题获取失败";
                        }
                    }
                }
                // A single parsed section is enough for success. For example, if only official
                // topics parse, a one-element list is delivered. If every section fails, the last
                // failure message goes to _onError.
                if (resultList != null && resultList.size() > 0) {
                    ((ResultCallback<List<CircleIndexBean>>) mRxCallBack)._onSuccess(resultList);
                } else {
                    mRxCallBack._onError(throwableStr);
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.log(TAG, "getData--->_onError:" + message);
                // Returns without forwarding when no callback is attached.
                if (mRxCallBack == null) return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                LogUtils.log(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
        // Both maps are empty, so the logs show empty objects and putAll leaves the merged map
        // empty.
        Map encodeParams = createEncodeParams();
        Map params = createParams();
        LogUtils.log(TAG, "body map1:" + gson.toJson(encodeParams));
        LogUtils.log(TAG, "body map2:" + gson.toJson(params));
        encodeParams.putAll(params);
        LogUtils.log(TAG, "body encode:" + gson.toJson(encodeParams));
        Observable<ResponseBody> responseBodyObservable = createObservable(encodeParams);
        // addSubscribe in the base class receives the zipped stream together with the subscriber
        // that parses it.
        addSubscribe(responseBodyObservable, result);
    }
}
