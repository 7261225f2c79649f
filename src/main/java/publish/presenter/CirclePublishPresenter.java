package publish.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelletia.library.api.TopicInfoBean;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;
import com.xiaomi.applibrary.utils.UploadFileToObs;

import net.garrilor.kt.interceptor.AuthCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import find.model.PublishSucBean;
import find.viewmodel.CircleApi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

/**
 * Publishes an image post to a circle ("createCircleCon"): the local images are uploaded first,
 * then the text, the uploaded paths, the circle and the topics are sent.
 */
public class CirclePublishPresenter extends AppEncodeViewModel<PublishSucBean, AppBaseBean<PublishSucBean>> {
    public static final String TAG = "CirclePublishPresenter";
    private final List<String> mImgList = new ArrayList<>();
    private String mContent;
    private int mCircleId;
    private int mToolType;
    private List<TopicInfoBean> mTopicList;
    private final StringBuilder mStringBuilder = new StringBuilder();
    private final Gson gson = new Gson();

    public CirclePublishPresenter() {
        super(AppBaseBean.class, PublishSucBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("func", "createCircleCon");
        map.put("encodetype", "Circle");
        return map;
    }

    /**
     * @param toolType the tool page the images come from
     */
    public void setParams(String content, List<String> imgList, int circleId, int toolType, List<TopicInfoBean> topicList) {
        mContent = content;
        mImgList.clear();
        if (imgList != null) {
            mImgList.addAll(imgList);
        }
        mCircleId = circleId;
        mToolType = toolType;
        mTopicList = topicList;
        mStringBuilder.delete(0, mStringBuilder.length());
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        String res = mStringBuilder.toString();
        map.put("imgs", res.endsWith(",") ? res.substring(0, res.length() - 1) : res);
        map.put("cons", mContent == null ? "" : mContent);
        map.put("circle_id", mCircleId);
        map.put("tool_type", mToolType);
        if (mTopicList != null) {
            map.put("topic", gson.toJson(mTopicList));
        }
        map.put("main_label_id", getMainLabelId());
        return map;
    }

    /** The id of the last topic marked as main label, or 0. */
    private int getMainLabelId() {
        int id = 0;
        if (mTopicList == null) return id;
        for (TopicInfoBean infoBean : mTopicList) {
            if (infoBean.isMainLabel()) id = infoBean.getId();
        }
        return id;
    }

    @Override
    public void getData() {
        final RxSubscriber<ResponseBody> rxSubscriber = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody result) {
                String encodeStr = "";
                try {
                    encodeStr = result.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String resultStr = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr, "utf-8");
                LogUtils.logDetail(TAG, "result:" + resultStr);
                AppBaseBean baseBean = gson.fromJson(resultStr, AppBaseBean.class);
                if (mRxCallBack == null) return;
                if (baseBean != null && baseBean.getCode() == 200) {
                    PublishSucBean publishBean = null;
                    if (baseBean.getData() != null) {
                        publishBean = gson.fromJson(gson.toJson(baseBean.getData()), PublishSucBean.class);
                    }
                    ((ResultCallback) mRxCallBack)._onSuccess(publishBean);
                } else {
                    mRxCallBack._onError(baseBean == null || TextUtils.isEmpty(baseBean.getMsg()) ? "未知错误" : baseBean.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                if (mRxCallBack == null) return;
                mRxCallBack._onError(msg);
            }

            @Override
            protected void _onStart() {
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
        Consumer<Disposable> keep = new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                mSubscription = disposable;
            }
        };
        // Paths already on the server are sent as they are; only local files are uploaded.
        List<String> local = new ArrayList<>();
        for (String url : mImgList) {
            if (TextUtils.isEmpty(url)) continue;
            if (url.startsWith("circle/") || url.contains("http")) {
                mStringBuilder.append(url).append(",");
            } else {
                local.add(url);
            }
        }
        if (local.isEmpty()) {
            createObservable(detailParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(keep).subscribe(rxSubscriber);
            return;
        }
        List<UploadBean> uploadBeanList = new ArrayList<>();
        for (String path : local) {
            uploadBeanList.add(new UploadBean(path, "image/*"));
        }
        new UploadFileToObs(2).uploadFile(uploadBeanList, true)
                .concatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(List<String> strings) {
                        if (strings == null || strings.isEmpty()) {
                            return Observable.error(new Throwable("上传失败"));
                        }
                        for (String url : strings) {
                            if (!TextUtils.isEmpty(url)) mStringBuilder.append(url).append(",");
                        }
                        return createObservable(detailParams()).observeOn(Schedulers.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(keep)
                .subscribe(rxSubscriber);
    }

    private Map<String, Object> detailParams() {
        return ParamsCommon.encodeParams(createEncodeParams(), createParams());
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        return RetrofitManager.getInstance(0).createService(CircleApi.class).publishCircle(map);
    }

    /** Stops the upload and the publish request, if one is running. */
    public void cancel() {
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }
}
