/*
 * Publishes a full-layout card image. It uploads the local preview, avatar and background images,
 * then sends their online paths with the layout text in the encrypted addCardImg request.
 * setParams must run first, because getData reads preImg and dataInfo straight away. getData fills
 * allLocalImageList, uploads it and copies the returned paths into allOnlineImageList. Only then
 * does it build the body through detailParams, so createParams depends on that list being filled
 * in upload order. The reply is decoded and handed to the callback on the main thread, and
 * mSubscription lets cancelSubmit stop the chain.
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

import find.bean.LoversFullLayoutDataInfo;
import com.pelletia.library.api.TopicInfoBean;
import find.model.PublishSucBean;

import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 情侣全形象发布
 */

public class PublishFullLayoutImageVM extends AppEncodeViewModel<PublishSucBean,AppBaseBean<PublishSucBean>>{

    /**
     * Local path of the preview image; it is always uploaded first, so its online path lands at
     * index 0.
     */
    private String preImg;
    /**
     * type and themeId are copied unchanged into the body as type and themeid.
     */
    private int type;
    private int themeId;
    private LoversFullLayoutDataInfo dataInfo;
    public static final String TAG = "PublishFullLayoutImageVM";

    public PublishFullLayoutImageVM() {
        super(AppBaseBean.class, PublishSucBean.class);
    }

    @Override
    protected Map<String, Object> createEncodeParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("func", "addCardImg");
        map.put("encodetype", "cardImg");
        return map;
    }

    /**
     * Stores the inputs that getData and createParams read later; dataInfo supplies the names,
     * signatures, avatar and background paths and the topics.
     */
    public void setParams(String preImg,int type,int themeId,LoversFullLayoutDataInfo dataInfo){
        this.preImg = preImg;
        this.type = type;
        this.themeId = themeId;
        this.dataInfo =dataInfo;
    }

    /**
     * The four lists below are cleared at the start of each createParams call, so building the
     * body again does not append to old values.
     */
    private List<String> signatureList = new ArrayList<>();
    private List<String> nickNameList = new ArrayList<>();
    private List<String> avatarList = new ArrayList<>();
    private List<String> bgList = new ArrayList<>();
    /**
     * Local paths in upload order, and the online paths the upload returns in that same order.
     */
    private List<String> allLocalImageList = new ArrayList<>();
    private List<String> allOnlineImageList = new ArrayList<>();
    private final Gson gson = new Gson();

    @Override
    protected Map<String, Object> createParams() {
        Map<String, Object> map = new HashMap<>();

        nickNameList.clear();
        signatureList.clear();
        avatarList.clear();
        bgList.clear();

        // Index layout: 5 paths are preview, avatar1, avatar2, bg1, bg2, and 3 paths are preview,
        // avatar1, bg1. Any other count skips both branches. Then netname, signname and avatar
        // are left out and background is sent as an empty list.
        if(allOnlineImageList != null
                && allOnlineImageList.size() == 5){
            //情侣发图5张
            nickNameList.add(dataInfo.getNickName1());
            nickNameList.add(dataInfo.getNickName2());
            // Each list goes out as one JSON array string; for example, two nicknames become a
            // single string value.
            map.put("netname",gson.toJson(nickNameList));

            signatureList.add(dataInfo.getSignature1());
            signatureList.add(dataInfo.getSignature2());
            map.put("signname",gson.toJson(signatureList));

            // Online indices 1 and 2 are the avatars and 3 and 4 the backgrounds, matching the
            // order in which getData uploads them.
            avatarList.add(allOnlineImageList.get(1));
            avatarList.add(allOnlineImageList.get(2));
            map.put("avatar",gson.toJson(avatarList));

            bgList.add(allOnlineImageList.get(3));
            bgList.add(allOnlineImageList.get(4));
        }else if(allOnlineImageList != null
                && allOnlineImageList.size() == 3){
            //单人发图3张
            nickNameList.add(dataInfo.getNickName1());
            map.put("netname",gson.toJson(nickNameList));

            signatureList.add(dataInfo.getSignature1());
            map.put("signname",gson.toJson(signatureList));

            // With three paths, index 1 is the single avatar and index 2 its background.
            avatarList.add(allOnlineImageList.get(1));
            map.put("avatar",gson.toJson(avatarList));

            bgList.add(allOnlineImageList.get(2));
        }

        map.put("type",type);
        map.put("themeid", themeId);
        // Index 0 is the preview in both layouts.
        map.put("preimg", allOnlineImageList.get(0));
        map.put("background", gson.toJson(bgList));
        map.put("openid", UserInfoSPUtils.getInstance().getEncodeOpenId());
        map.put("uid", UserInfoSPUtils.getInstance().getUserId());
        map.put("create_source",3);//创建来源
        if(dataInfo != null
                && dataInfo.getTopicList() != null){
            // Topics are sent only when present, but main_label_id is sent either way.
            map.put("topic",gson.toJson(dataInfo.getTopicList()));
        }
        map.put("main_label_id", getMainLabelId());
        return map;
    }

    /**
     * Returns the id of the last topic flagged as main label, or 0 when there are no topics or
     * none is flagged.
     */
    private int getMainLabelId(){
        int id =0;
        if(dataInfo==null||dataInfo.getTopicList()==null)return id;
        for (TopicInfoBean infoBean : dataInfo.getTopicList()) {
           if(infoBean.isMainLabel())id = infoBean.getId();
        }
        return id;
    }

    @Override
    public void getData() {
        // Handles the addCardImg reply after the upload chain: it decodes with AuthCode and the
        // shared key, parses AppBaseBean, and parses its data again as PublishSucBean.
        RxSubscriber<ResponseBody> httpSubscriber = new RxSubscriber<ResponseBody>(){
            @Override
            protected void _onSuccess(ResponseBody responseBody) {
                String encodeStr = "";
                try {
                    encodeStr = responseBody.string();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                LogUtils.debug(TAG, "encodeStr:" + encodeStr);
                String result = new AuthCode().decode(encodeStr, EncodeConstant.newKeyStr,"utf-8");
                LogUtils.debug(TAG, "result:" + result);
                // Gson is given the raw AppBaseBean class, so data parses as untyped maps; this is
                // why the toJson and fromJson round trip below is needed.
                AppBaseBean<PublishSucBean> dataBean = gson.fromJson(result,AppBaseBean.class);
                LogUtils.debug(TAG, "DATABEAN:" + gson.toJson(dataBean));
                // A code-200 reply with no data still reports success, with a null result.
                if (dataBean != null && dataBean.getCode() == 200) {
                    if(mRxCallBack==null)return;
                    PublishSucBean postInfo = null;
                    if(dataBean != null&&dataBean.getData()!=null){
                        postInfo = gson.fromJson(gson.toJson(dataBean.getData()),PublishSucBean.class);
                    }
                    ((ResultCallback) mRxCallBack)._onSuccess(postInfo);
                }else{
                    if(mRxCallBack==null)return;
                    // Falls back to an unknown-error text when the bean is null or has no message.
                    mRxCallBack._onError(dataBean == null || TextUtils.isEmpty(dataBean.getMsg()) ? "未知错误" : dataBean.getMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                LogUtils.error(TAG, "getData--->_onError:" + message);
                if(mRxCallBack==null)return;
                mRxCallBack._onError(message);
            }

            @Override
            protected void _onStart() {
                LogUtils.error(TAG, "getData--->_onStart:");
                if(mRxCallBack==null)return;
                mRxCallBack._onStart();
            }
        };

        // Clearing both lists here makes a retry start with empty lists, so the online indices
        // begin at 0 again.
        allLocalImageList.clear();
        allOnlineImageList.clear();

        //将所有图片加入到集合中
        allLocalImageList.add(preImg);
        allLocalImageList.add(dataInfo.getAvatar1());
        // The second avatar and background are optional and added only as a pair. This gives 5
        // paths or 3, the counts createParams expects.
        boolean hasSecond = !TextUtils.isEmpty(dataInfo.getAvatar2())
                && !TextUtils.isEmpty(dataInfo.getBg2());
        if(hasSecond)
        allLocalImageList.add(dataInfo.getAvatar2());
        allLocalImageList.add(dataInfo.getBg1());
        if(hasSecond)
        allLocalImageList.add(dataInfo.getBg2());

        UploadFileToObs fileToObs = new UploadFileToObs(2);
        List<UploadBean> temp = new ArrayList<>();
        for (String s : allLocalImageList) {
            temp.add(new UploadBean(s, "image/*"));
        }
        // concatMap turns the uploaded path list into the addCardImg request, so the publish
        // starts only after the upload emits its paths.
        fileToObs.uploadFile(temp,true)
                .concatMap(new Function<List<String>, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(List<String> onlinePath) throws Exception {
                        // An empty path fails the upload, since createParams relies on the
                        // indices.
                        if (onlinePath != null&&onlinePath.size()>0) {
                            int size = onlinePath.size();
                            LogUtils.info("xxxx",size+"======xxxx========>");
                            for (int i = 0; i <size; i++) {
                                LogUtils.info("xxxx",i+"======iiiiiii========>");
                                String path = onlinePath.get(i);
                                // A blank path aborts the publish before the request; paths
                                // already added stay in allOnlineImageList until the next getData
                                // clears it.
                                if (TextUtils.isEmpty(path)) {
                                    return Observable.error(new Throwable("上传失败"));
                                }
                                allOnlineImageList.add(path);
                            }
                            // detailParams runs here, after allOnlineImageList holds every path,
                            // because createParams reads the list by index.
                            return createObservable(detailParams()).observeOn(io.reactivex.schedulers.Schedulers.io());
                        } else {
                            //上传图片失败之后直接在这儿结束，不进行网络请求
                            return Observable.error(new Throwable("上传失败"));
                        }
                    }
                }).doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Stored so that cancelSubmit can dispose the whole upload-and-publish chain.
                mSubscription = disposable;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(httpSubscriber);
    }

    /**
     * Merges the encode map and the body map through ParamsCommon.encodeParams into the map sent
     * to addCardImg.
     */
    private Map<String, Object> detailParams() {
        Map<String, Object> map1 = createEncodeParams();
        Map<String, Object> map2 = createParams();
        LogUtils.error("PublishFullLayoutImageVM","body map1:"+gson.toJson(map1));
        LogUtils.error("PublishFullLayoutImageVM","body map2:"+gson.toJson(map2));
        return ParamsCommon.encodeParams(map1,map2);
    }


    @Override
    protected Observable<ResponseBody> createObservable(Map<String, Object> map) {
        // Called from the upload chain in getData with the merged map from detailParams.
        return RetrofitManager.getInstance(0)
                .createService(CircleApi.class).addCardImg(map);
    }


    public void cancelSubmit(){
        // Does nothing if no request has started or the request was already disposed.
        if(mSubscription != null && !mSubscription.isDisposed()){
            mSubscription.dispose();
        }
    }
}
