/*
 * Submits a comment or reply on a circle post, uploading any attached images first and then
 * sending the text with the uploaded image addresses. setParams stores the target ids, the text
 * and the local image paths, and it resets the joined address string. getData either uploads the
 * images and chains the comment request through concatMap, or sends the comment directly.
 * detailParams builds the request from createEncodeParams and createParams, and the subscriber
 * from getSubscriber decodes the response and hands it to mRxCallBack. The live subscription is
 * kept in mSubscription so cancelSubmit can stop it.
 */
package find.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.AppEncodeViewModel;
import net.garrilor.kt.interceptor.AuthCode;
import com.xiaomi.applibrary.encode.EncodeConstant;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.xiaomi.applibrary.retrofit.RetrofitManager;
import com.xiaomi.applibrary.utils.UploadFileToObs;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.rxjava.RxSubscriber;
import talvilia.lib.utils.LogUtils;

import find.model.CommentResultBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommentSubmitVm extends AppEncodeViewModel<CommentResultBean, AppBaseBean<CommentResultBean>> {


    /**
     * Local image paths copied in by setParams; a non-empty list makes getData upload them before
     * commenting.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Comma-joined addresses returned by the upload and sent as comment_img; it is emptied on
     * every setParams so one submission's addresses are not carried into the next.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    private final Gson gson = new Gson();

    private int mPosition;          //位置
    private boolean mIsReplay;      //是否是回复
    private int mCircleId;
    private int mPostId;            //帖子id
    private int mPid;               //回复对象id
    private int mUserId;            //用户id
    private int mReceiveUserId;     //被回复id
    private String mComment;        //评论内容

    /**
     * Call before each getData: createParams reads these fields, and the address buffer is cleared
     * only here. mPosition and mIsReplay are never sent; they are only read back through the
     * getters.
     */
    public void setParams(int position, boolean isReplay,int circle_id,int postId, int pid,int receive_user_id,String comment,List<String> imgList) {
        mPosition = position;
        mIsReplay = isReplay;
        mCircleId = circle_id;
        mPostId = postId;
        mPid = pid;
        mReceiveUserId = receive_user_id;
        mComment = comment;

        mImgList.clear();
        // The elements are copied, so later changes to the caller's list do not affect this
        // submission; imgList must not be null.
        mImgList.addAll(imgList);
        mStringBuilder.delete(0,mStringBuilder.length());
    }

    public CommentSubmitVm() {
        super(AppBaseBean.class, CommentResultBean.class);
    }


    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("func", "commentCircleCon");
        map.put("encodetype", "Circle");
        return map;
    }

    public int getmPosition() {
        return mPosition;
    }

    public boolean ismIsReplay() {
        return mIsReplay;
    }

    public String getmComment() {
        return mComment;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>(16);
        map.put("circle_id", mCircleId);
        map.put("circle_con_id", mPostId);
        map.put("pid", mPid);
        // The sender id is read from UserInfoSPUtils each time the body is built.
        map.put("user_id", UserInfoSPUtils.getInstance().getUserId());
        map.put("receiver_user_id", mReceiveUserId);
        map.put("comment_con", mComment);
        // This is an empty string when there were no images, or while the upload has not yet
        // returned.
        map.put("comment_img", mStringBuilder.toString());
        return map;
    }
    @Override
    public void getData() {
        final RxSubscriber<ResponseBody> rxSubscriber = getSubscriber();
        // With images, the comment request starts only after the upload emits its address list;
        // otherwise it is sent at once with an empty comment_img.
        if (mImgList.size() > 0) {

            UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
            //先上传图片,在上传文本
            List<UploadBean> uploadBeanList = new ArrayList<>();
            for (String imgurl : mImgList) {
                uploadBeanList.add(new UploadBean(imgurl, "image/*"));
            }

            uploadFileToObs.uploadFile(uploadBeanList, true)
                    .concatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
                        @Override
                        public ObservableSource<ResponseBody> apply(List<String> strings) throws Exception {
                            // A null or empty upload result fails the whole chain, so the
                            // subscriber's error path runs and no comment is sent.
                            if (strings == null || strings.size() <= 0) {
                                return Observable.error(new Throwable("上传失败"));
                            }

                            int size = strings.size();
                            for (int i = 0; i < size; i++) {
                                String url = strings.get(i);
                                if (!TextUtils.isEmpty(url)) {
                                    // A comma is written only between entries, and empty addresses
                                    // are skipped; for ["a", "", "b"] the buffer becomes "a,b".
                                    if (mStringBuilder.length() > 0) {
                                        mStringBuilder.append(",");
                                    }
                                    mStringBuilder.append(url);
                                }
                            }
                            LogUtils.logDetail(TAG, "imgstring: " + mStringBuilder.toString());
                            // detailParams must run after the loop, because createParams reads the
                            // buffer that the loop just filled.
                            return createObservable(detailParams()).observeOn(Schedulers.io());
                        }
                    })
                    .doOnSubscribe((Consumer<Disposable>) mSubscription -> {
                        // Keeping the disposable lets cancelSubmit abort either the upload or the
                        // comment request.
                        CommentSubmitVm.this.mSubscription = mSubscription;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rxSubscriber);

        } else {
            //提交消息
            createObservable(detailParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) mSubscription -> {
                        CommentSubmitVm.this.mSubscription = mSubscription;
                    })
                    .subscribe(rxSubscriber);
        }


    }

    /**
     * 获取RxSubscriber
     */
    @Override
    public RxSubscriber<ResponseBody> getSubscriber() {
        // A new subscriber is made on each call; every outcome is forwarded to mRxCallBack, and
        // when no callback is set the results are dropped.
        return new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody result) {
                String encodeStr = "";
                try {
                    // The body is read once as text; a read failure is reported as an error, with
                    // "未知错误" when the exception has no message.
                    encodeStr = result.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    _onError(e.getMessage() != null ? e.getMessage() : "未知错误");
                    return;
                }
                LogUtils.logDetail(TAG, "encodeStr:" + encodeStr);

                AuthCode authCode = new AuthCode();            //解密
                // The body arrives encoded; AuthCode with EncodeConstant.newKeyStr turns it back
                // into the JSON text that is parsed below.
                String resultStr = authCode.decode(encodeStr, EncodeConstant.newKeyStr, "utf-8");

                LogUtils.logDetail(TAG, "result:" + resultStr);
                AppBaseBean baseBean = gson.fromJson(resultStr, AppBaseBean.class);
                LogUtils.logDetail(TAG, "DATABEAN:" + gson.toJson(baseBean));

                CommentResultBean commentResultBean = null;
                if (baseBean != null && baseBean.getData() != null) {
                    // Gson leaves data as a generic structure inside the raw AppBaseBean, so it is
                    // written back to JSON and read again as a CommentResultBean.
                    commentResultBean = gson.fromJson(gson.toJson(baseBean.getData()), CommentResultBean.class);
                }

                // Only code 200 counts as success, and the bean passed on may still be null when
                // data was absent.
                if (baseBean != null && baseBean.getCode() == 200) {
                    if (mRxCallBack == null) return;
                    ((ResultCallback) mRxCallBack)._onSuccess(commentResultBean);
                } else {
                    if (mRxCallBack == null) return;
                    // Falls back to "未知错误" when the response could not be parsed or carries no
                    // message.
                    mRxCallBack._onError(baseBean == null || TextUtils.isEmpty(baseBean.getMsg()) ? "未知错误" : baseBean.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                LogUtils.log(TAG, "getData--->_onError:" + msg);
                if (mRxCallBack == null) return;
                mRxCallBack._onError(msg);
            }

            @Override
            protected void _onStart() {
                LogUtils.log(TAG, "getData--->_onStart:");
                if (mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };
    }

    /**
     * Combines the function header map and the body map through ParamsCommon.encodeParams into the
     * map that createObservable posts.
     */
    private Map<String, Object> detailParams() {
        Map<String, Object> params1 = createEncodeParams();
        Map<String, Object> params2 = createParams();
        LogUtils.log(TAG, "body map1:" + gson.toJson(params1));
        LogUtils.log(TAG, "body map2:" + gson.toJson(params2));

        return ParamsCommon.encodeParams(params1, params2);
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        // Posts the prepared map to the commentSubmit endpoint of CircleApi.
        return RetrofitManager.getInstance(0).createService(CircleApi.class).commentSubmit(map);
    }

    /**
     * 取消订阅
     */
    public void cancelSubmit() {
        // Does nothing when no request has been started or when it was already disposed.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * 返回已上传图片的地址列表，没有时返回null
     */
    public List<String> getUploadImageList() {
        // Reverses the join done in getData: "a,b" gives ["a", "b"], and an empty buffer gives
        // null rather than an empty list.
        String result = mStringBuilder.toString();
        if (!TextUtils.isEmpty(result)) {
            String[] split = result.split(",");
            List<String> list = new ArrayList<>(split.length);
            Collections.addAll(list, split);
            return list;
        }
        return null;
    }

}
