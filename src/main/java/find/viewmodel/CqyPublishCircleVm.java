/*
 * Publishes a circle post with text, QQ, tags, topics and images. It splits the images into
 * addresses already stored on the server and local files that must be uploaded first. setParams
 * stores the input and resets the address buffer. getData moves the stored addresses straight into
 * the buffer, uploads any remaining files, and then sends the request that detailParams builds
 * from createEncodeParams and createParams. The response subscriber decodes the body and reports
 * success, the special code 40415 or any other error to mRxCallBack, and mSubscription keeps the
 * running request for cancelSubmit.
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

import com.pelletia.library.api.TopicInfoBean;
import find.model.PublishSucBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class CqyPublishCircleVm extends AppEncodeViewModel<PublishSucBean,AppBaseBean<PublishSucBean> > {
    public static final  String TAG = "PublishCircleVM";
    /**
     * Error text passed to mRxCallBack when the server answers with code 40415, so the caller can
     * tell that case apart from other failures.
     */
    public static final String ERROR_40415 ="40415";
    /**
     * Images still to be handled; getData removes the entries it treats as already stored, so
     * after a call the list holds only the files sent for upload.
     */
    private List<String> mImgList = new ArrayList<>();
    private String mContent;
    private String mQq;
    private String mTags; //主题tag
    /**
     * An mCqyID of 0 or below leaves circle_con_id out of the request; a positive value is sent
     * with it.
     */
    private int mCircleId = 0;
    private int mCqyID = 0;
    private List<TopicInfoBean> mTopicList;

    /**
     * Comma-terminated list of image addresses, for example "circle/a.jpg,u1,"; createParams
     * strips the final comma.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    private final Gson gson = new Gson();

    public CqyPublishCircleVm() {
        super(AppBaseBean.class,PublishSucBean.class);
    }



    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>(3);
        map.put("func", "editUserCard");
        map.put("encodetype", "Circle");
        return map;
    }

    /**
     *
     * @param content 内容
     * @param imgList 照片list
     * @param qq qq
     * @param tags tag
     */
    public void setParams(String content,List<String> imgList,String qq,String tags,int circle_id,int cqyID,List<TopicInfoBean> topicList ){

        // Call before every getData: this clears the address buffer and replaces the image list
        // that getData consumes. imgList must not be null because it is copied with addAll;
        // topicList may be null, and then no topic field is sent.
        mQq = qq;
        mContent = content;
        mImgList.clear();
        mImgList.addAll(imgList);
        mTags = tags;
        mStringBuilder.delete(0,mStringBuilder.length());
        mCircleId = circle_id;
        mCqyID = cqyID;
        mTopicList = topicList;
    }

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id",UserInfoSPUtils.getInstance().getUserId());
        map.put("qq",mQq);
        String res = mStringBuilder.toString();
        // Only one trailing comma is removed: "circle/a,u1," becomes "circle/a,u1", and an empty
        // buffer stays empty.
        map.put("imgs",res.endsWith(",")?res.substring(0,res.length() - 1):res);
        map.put("cons",mContent);
        map.put("tags",mTags);
        map.put("circle_id",mCircleId);
        if(mCqyID > 0){
            map.put("circle_con_id",mCqyID);
        }
        if(null != mTopicList){
            // Topics are sent as a single JSON string rather than as separate fields.
            map.put("topic", gson.toJson(mTopicList));
        }
        return map;
    }

    @Override
    public void getData() {
        // Built on every call; every outcome goes to mRxCallBack, and when it is null the results
        // are dropped.
        final RxSubscriber<ResponseBody> rxSubscriber = new RxSubscriber<ResponseBody>() {
            @Override
            protected void _onSuccess(ResponseBody result) {
                String encodeStr = "";
                try {
                    encodeStr = result.string();
                } catch (IOException e) {
                    e.printStackTrace();
                    if(mRxCallBack != null){
                        // Uses the exception's toString when its message is empty.
                        mRxCallBack._onError(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    }
                    return;

                }
                LogUtils.logDetail(TAG,"encodeStr:" + encodeStr);

                AuthCode authCode = new AuthCode();            //解密
                // The body arrives encoded; AuthCode with EncodeConstant.newKeyStr yields the JSON
                // text that is parsed next.
                String resultStr = authCode.decode(encodeStr, EncodeConstant.newKeyStr,"utf-8");

                LogUtils.logDetail(TAG,"result:" +resultStr);
                AppBaseBean baseBean = gson.fromJson(resultStr,AppBaseBean.class);
                LogUtils.logDetail(TAG,"DATABEAN:" + gson.toJson(baseBean));

                if(null != baseBean  &&
                        baseBean.getCode() == 200){
                    if(mRxCallBack == null) return;
                    PublishSucBean publishBean = null;
                    if(baseBean != null && baseBean.getData() != null){
                        // After the first parse, data is a generic structure, so it is
                        // re-serialized and parsed as a PublishSucBean; it stays null when data is
                        // absent.
                        publishBean = gson.fromJson(gson.toJson(baseBean.getData()),PublishSucBean.class);
                    }
                    ((ResultCallback) mRxCallBack)._onSuccess(publishBean);
                }else  if(null != baseBean  &&
                        baseBean.getCode() == 40415){
                    // Code 40415 is reported as the fixed string ERROR_40415 instead of the
                    // server's message.
                    if(mRxCallBack == null) return;
                    mRxCallBack._onError(ERROR_40415);
                }else {
                    if(mRxCallBack == null) return;
                    // Any other code, or a body that cannot be parsed, is reported with the server
                    // message or with "未知错误".
                    mRxCallBack._onError(baseBean == null || TextUtils.isEmpty(baseBean.getMsg())?"未知错误":baseBean.getMsg());
                }
            }

            @Override
            protected void _onError(String msg) {
                LogUtils.log(TAG,"getData--->_onError:" + msg);
                if(mRxCallBack == null) return;
                mRxCallBack._onError(msg);
            }

            @Override
            protected void _onStart() {
                LogUtils.log(TAG,"getData--->_onStart:" );
                if(mRxCallBack == null) return;
                mRxCallBack._onStart();
            }
        };

        // With no images at all, getData returns without sending anything.
        if(null == mImgList || mImgList.size() <= 0){
            return;
        }

        // The loop iterates over a copy because matching entries are removed from mImgList inside
        // it.
        List<String> removeNeedlessList = new ArrayList<>(mImgList);

        for (String url : removeNeedlessList){
            // Entries that start with "circle/" or "iOSPost", or that contain "http", go straight
            // into the buffer and are not uploaded. For ["circle/a.jpg", "/sdcard/b.jpg"], the
            // buffer gets "circle/a.jpg," and only the second file is uploaded.
            if(  url.startsWith("circle/") ||
                    url.startsWith("iOSPost") ||
                    url.contains("http")){
                mStringBuilder.append(url).append(",");
                mImgList.remove(url);
            }
        }

        // Every image was already stored, so the request is sent without an upload.
        if(mImgList.size() == 0){
            //只传不用上传的图片
            createObservable(detailParams()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    mSubscription = disposable;
                }
            })
                    .subscribe(rxSubscriber);

        }else{
            //有需要上传的图片
            UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
            //先上传图片,在上传文本
            List<UploadBean> uploadBeanList = new ArrayList<>();
            for(String imgurl : mImgList){
                uploadBeanList.add(new UploadBean(imgurl,"image/*"));
            }

            uploadFileToObs.uploadFile(uploadBeanList,true)
                    .concatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
                        @Override
                        public ObservableSource<ResponseBody> apply(List<String> strings) throws Exception {
                            // A null or empty upload result fails the chain with "上传失败", which
                            // reaches the subscriber's error path without a publish request.
                            if(strings == null || strings.size() <= 0){
                                return Observable.error(new Throwable("上传失败"));
                            }

                            int size = strings.size();
                            for(int i =0; i <size; i++){
                                String url = strings.get(i);
                                // Empty addresses are skipped, and each kept address is followed
                                // by a comma that createParams trims at the end.
                                if(TextUtils.isEmpty(url)) continue;
                                mStringBuilder.append(url).append(",");
                            }
                            LogUtils.logDetail(TAG,"imgstring: " + mStringBuilder.toString());
                            // detailParams runs only now, after the uploaded addresses are in the
                            // buffer that createParams reads.
                            return createObservable(detailParams()).observeOn(Schedulers.io());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // Stored so cancelSubmit can dispose either the upload or the publish request.
                    mSubscription = disposable;
                }
            })
                    .subscribe(rxSubscriber);
        }

    }

    private Map<String ,Object> detailParams(){
        Map<String , Object> params1 = createEncodeParams();
        Map<String ,Object> params2 = createParams();
        LogUtils.log(TAG,"body map1:" + gson.toJson(params1));
        LogUtils.log(TAG,"body map2:" + gson.toJson(params2));

        return ParamsCommon.encodeParams(params1,params2);
    }

    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        // Posts the encoded map to the cqyPublish endpoint of CircleApi.
        return RetrofitManager.getInstance(0).createService(CircleApi.class).cqyPublish(map);
    }
    /**
     * 取消订阅
     */
    public void cancelSubmit(){
        // Has no effect when nothing was started or when the subscription is already disposed.
        if(mSubscription != null && !mSubscription.isDisposed() ){
            mSubscription.dispose();
        }
    }
}
