/*
 * Holds the data for one circle post and sends it. A setParams or setVideoParams call stores the
 * content, images or video, topics, mentions and ids. uploadPost then takes one of three paths:
 * upload the images and join their URLs into mStringBuilder, upload a video's cover and file and
 * write the URLs back into mVideoBean, or post at once. Each path ends in createObservable, which
 * sends the map from createParams, so uploaded URLs must be in place first. isSubmitting blocks a
 * second submit until the chain ends, and mSubscription keeps the running chain so cancelSubmit
 * can stop it.
 */
package publish.main.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;
import com.pelletia.library.AppLifecyclesImpl;
import com.pelletia.library.api.AtSomeOneBean;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.TopicInfoBean;
import com.pelletia.library.api.UploadBean;
import com.pelletia.library.api.VideoBean;
import com.pelletia.library.base.CommHandleSubscriber;
import com.pelletia.library.custom.ToastUtilKt;
import com.pelletia.library.custom.UserInfoExt;
import com.pelletia.library.obs.UploadFileToObs;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * 功能描述：圈子发表内容
 */
public class PublishCircleVM {
    public static final String TAG = "PublishCircleVM";

    /**
     * Images chosen for the post; when the list is non-empty they are uploaded even if mType is 7.
     */
    private List<Item> mImgList = new ArrayList<>();
    private String mContent;
    private int mCircleId;
    private List<TopicInfoBean> mTopicList;
    /**
     * Defaults to 1; setVideoParams sets 7, which makes uploadPost take the video path and
     * createParams add the video fields.
     */
    private int mType = 1;
    private List<AtSomeOneBean> mAtList;
    /**
     * Set only by setVideoParams; uploadVideo hands its cover and video_url to the uploader and
     * then replaces them with the returned URLs.
     */
    private VideoBean mVideoBean;
    //上传完成的图片，用逗号(,)分隔
    private StringBuilder mStringBuilder = new StringBuilder();
    //卡片类型
    private int mCardType;

    private String content_source;
    private int mSourceType;
    private int mAlbumId;
    //防止重复提交
    private boolean isSubmitting = false;
    //上传的监听
    private Disposable mSubscription;
    //提交结束（成功、失败或取消）后恢复可提交状态
    private final Action mResetSubmitting = new Action() {
        @Override
        public void run() throws Exception {
            // Runs through doFinally when a started chain completes, fails or is disposed; paths
            // that never subscribe clear the flag themselves.
            isSubmitting = false;
        }
    };
    private final Gson gson = new Gson();
    /**
     * Supplies the 0 to 99 suffix in upload file names.
     */
    private final Random mRandom = new Random();

    /**
     * Empties the joined URL string so a new image upload does not append to URLs from an earlier
     * attempt.
     */
    private void clearImagData() {
        if (mStringBuilder != null) {
            mStringBuilder.delete(0, mStringBuilder.length());
        }
    }

    /**
     * 描述：最终的提交点
     */
    private Observable<BaseResponse<PublishSucBean>> createObservable() {
        return ApiDao.INSTANCE.publishPost(createParams());
    }

    /**
     * 当有多个标签的时候，需要明确哪个标签是最重要的，获取这个重要标签的id
     */
    private int getMainLabelId() {
        // If several topics are flagged as main, the last one in list order wins; with none
        // flagged or no list, the id is 0.
        int mainLabelId = 0;
        if (mTopicList != null) {
            for (TopicInfoBean topic : mTopicList) {
                if (topic.isMainLabel()) {
                    mainLabelId = topic.getId();
                }
            }
        }

        return mainLabelId;
    }


    /**
     * 功能描述：上传视频
     */
    private void uploadVideo(CommHandleSubscriber<PublishSucBean> subscriber) {
        UploadFileToObs uploadFileToObs = new UploadFileToObs(1);
        uploadFileToObs.setNeedUploadProgress(true);
        uploadFileToObs.setFileNameNoEndSuffix(getUploadFileNameNoEndSuffix());
        if (mVideoBean != null) {
            mVideoBean.getCover();
            List<UploadBean> uploadBeans = new ArrayList<>();
            UploadBean coverBean = new UploadBean(mVideoBean.getCover(), "image/jpeg");
            // The cover is queued first and the video second; the result handler reads the URLs
            // back in that order.
            uploadBeans.add(coverBean);

            UploadBean videoBean = new UploadBean(mVideoBean.getVideo_url(), mVideoBean.getMimeType());
            uploadBeans.add(videoBean);
            // Upload work runs on the io scheduler and results arrive on the main thread; the
            // disposable captured in doOnSubscribe sits below doFinally, so cancelling through it
            // still runs mResetSubmitting.
            uploadFileToObs.uploadFile(uploadBeans, false)
                    .concatMap(new Function<List<String>, ObservableSource<BaseResponse<PublishSucBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<PublishSucBean>> apply(List<String> result) throws Exception {
                            // Anything other than exactly two URLs ends the chain with an error,
                            // which reaches the subscriber's onError and, through doFinally,
                            // clears isSubmitting.
                            if (result != null && result.size() == 2) {
                                String imageUrl = result.get(0); //第一个图片地址
                                String videoUrl = result.get(1); //第二个视频地址
                                // The URLs are written into mVideoBean before createObservable
                                // because createParams serializes that bean into the video field.
                                mVideoBean.setCover(imageUrl);
                                mVideoBean.setVideo_url(videoUrl);
                                return createObservable();
                            } else {
                                return Observable.error(new Throwable("上传失败"));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(mResetSubmitting)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mSubscription = disposable;
                        }
                    })
                    .subscribe(subscriber);

        } else {
            // No chain is started here, so doFinally never runs and the flag has to be cleared by
            // hand.
            ToastUtilKt.showToastShort("视频数据出错");
            isSubmitting = false;
        }
    }


    /**
     * 功能描述：取消提交
     */
    public void cancelSubmit() {
        // Does nothing if no chain has been subscribed yet or the stored one is already disposed;
        // disposing a running chain stops it and, through doFinally, allows submitting again.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }


    protected Map<String, String> createParams() {
        // Every value is a string; con_img is the comma-joined list of uploaded URLs and is empty
        // when no images were uploaded.
        Map<String, String> paramsMap = new HashMap<>(10);
        paramsMap.put("user_id", String.valueOf(UserInfoExt.INSTANCE.getUserId()));
        paramsMap.put("con", mContent);
        paramsMap.put("con_img", mStringBuilder.toString());
        paramsMap.put("circle_id", String.valueOf(mCircleId));
        // topic is sent only when a list was set, and mentions only when at least one contact is
        // present; main_label_id is always sent, as 0 when no topic is flagged.
        if (mTopicList != null) {
            paramsMap.put("topic", gson.toJson(mTopicList));
        }
        paramsMap.put("type", String.valueOf(mType));
        paramsMap.put("main_label_id", String.valueOf(getMainLabelId()));
        if (mAtList != null && mAtList.size() > 0) {
            paramsMap.put("mentions", gson.toJson(mAtList));
        }

        if (mType == 7) {
            //视频数据
            if (mVideoBean != null) {
                paramsMap.put("video", gson.toJson(mVideoBean));
                paramsMap.put("card_type", String.valueOf(mVideoBean.getType()));
            }
        }
        // This runs after the video branch, so a positive mCardType replaces the video's type:
        // with a video of type 2 and mCardType 3, card_type is 3.
        if (mCardType > 0) {
            paramsMap.put("card_type", String.valueOf(mCardType));
        }

        if (mAlbumId > 0) {
            paramsMap.put("box_id", String.valueOf(mAlbumId));
        }

        // The match ignores case, so "IS_ORIGINAL" or "is_original" sends is_original=1 with an
        // empty content_source; any other value is passed through as content_source.
        if ("IS_ORIGINAL".equalsIgnoreCase(content_source)) {
            paramsMap.put("is_original", String.valueOf(1));
            paramsMap.put("content_source", "");
        } else {
            paramsMap.put("content_source", content_source);
        }
        return paramsMap;
    }

    /**
     * Gives android_<userId>_<15-digit time with milliseconds>_<random 0 to 99>; the random part
     * is not zero-padded, so it has one or two digits.
     */
    public String getUploadFileNameNoEndSuffix() {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSSS", Locale.CHINA);
        String timeStamp = format.format(new Date(System.currentTimeMillis()));
        String randomStr = String.valueOf(mRandom.nextInt(100));
        return String.format(Locale.CHINA, "android_%d_%s_%s", UserInfoExt.INSTANCE.getUserId(), timeStamp, randomStr);
    }

    /**
     * 描述：设置参数
     */
    public void setParams(String content, List<Item> imgList, int circleId, List<TopicInfoBean> topicList, int type, List<AtSomeOneBean> atList, int cardType, int albumId, String content_source) {
        mContent = content;
        mImgList.clear();
        // The list is copied into mImgList, so later changes to the caller's list do not alter
        // what gets uploaded; imgList must not be null.
        mImgList.addAll(imgList);
        mCircleId = circleId;
        // Old URLs are cleared so a post built from these params does not reuse an earlier
        // upload's images.
        mStringBuilder.delete(0, mStringBuilder.length());
        mTopicList = topicList;
        mType = type;
        mAtList = atList;
        mCardType = cardType;
        mAlbumId = albumId;
        this.content_source = content_source;
    }

    /**
     * Sets up a video post: images are cleared and mType is forced to 7 so uploadPost takes the
     * video path. mCardType is left as it was, so createParams still uses the value from the last
     * setParams call.
     */
    public void setVideoParams(String content, VideoBean videoBean, int circleId, List<TopicInfoBean> topicList, List<AtSomeOneBean> atList, int albumId, String content_source) {
        mContent = content;
        mImgList.clear();
        mVideoBean = videoBean;
        mCircleId = circleId;
        mStringBuilder.delete(0, mStringBuilder.length());
        mTopicList = topicList;
        mType = 7;
        mAtList = atList;
        mAlbumId = albumId;
        this.content_source = content_source;
    }


    /**
     * Splits the joined URLs back into a list; returns null rather than an empty list when no
     * image URLs are held, such as before an image upload has finished.
     */
    public List<String> getUploadImageList() {
        String str = mStringBuilder.toString();
        if (!TextUtils.isEmpty(str)) {
            String[] strings = str.split(",");
            List<String> stringList = new ArrayList<>(strings.length);
            Collections.addAll(stringList, strings);
            return stringList;
        }

        return null;
    }

    /**
     * 描述：发表帖子方法
     */
    public void uploadPost(CommHandleSubscriber<PublishSucBean> subscriber) {
        // A second call while a chain is running is dropped silently; the flag is cleared by
        // doFinally, or directly on the video error path.
        if (isSubmitting) {
            return;
        }

        isSubmitting = true;
        // The in-progress event is posted before any path is chosen, including the video error
        // path.
        EventBusManager.getInstance().post(0, "EVENT_PUBLISH_DOING");
        // Images take precedence: a non-empty mImgList is uploaded even when mType is 7.
        if (mImgList.size() > 0) {
            Item firstImgItem = mImgList.get(0);
            //获取第一张图
            PathUtils.getPath(AppLifecyclesImpl.appContext, firstImgItem.uri);
            clearImagData();
            UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
            List<UploadBean> uploadBeens = new ArrayList<>();
            for (Item item : mImgList) {
                // Each image is resolved to a file path through its uri and sent with its own mime
                // type.
                UploadBean uploadBean = new UploadBean(PathUtils.getPath(AppLifecyclesImpl.appContext, item.uri), item.mimeType);
                uploadBeens.add(uploadBean);
            }

            uploadFileToObs.setNeedUploadProgress(true);
            uploadFileToObs.uploadFile(uploadBeens, false)
                    .concatMap(new Function<List<String>, ObservableSource<BaseResponse<PublishSucBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<PublishSucBean>> apply(List<String> result) throws Exception {
                            // Empty URLs are skipped, and a comma follows each kept URL except at
                            // the last position: ["a", "", "c"] gives "a,c". An empty or null
                            // result fails the chain instead.
                            if (result != null && result.size() > 0) {
                                int size = result.size();
                                for (int i = 0; i < size; i++) {
                                    String item = result.get(i);
                                    if (!TextUtils.isEmpty(item)) {
                                        if (i == size - 1) {
                                            mStringBuilder.append(item);
                                        } else {
                                            mStringBuilder.append(item).append(",");
                                        }
                                    }
                                }
                                return createObservable();
                            } else {
                                return Observable.error(new Throwable("上传失败"));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(mResetSubmitting)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            mSubscription = disposable;
                        }
                    })
                    .subscribe(subscriber);
        } else {
            // Without images, a type 7 post goes through uploadVideo; any other type posts the
            // stored text at once, with con_img empty because setParams cleared the joined URLs.
            if (mType == 7) {
                uploadVideo(subscriber);
            } else {
                createObservable().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(mResetSubmitting)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mSubscription = disposable;
                            }
                        })
                        .subscribe(subscriber);
            }
        }
    }

    /**
     * Sets only the content, images, circle id, source type and topics; mType, mentions, card
     * type, album id, content source and video keep whatever values they held before.
     */
    public void setParams(String content, List<Item> imgList, int circleId, int sourceType, List<TopicInfoBean> topicList) {
        mContent = content;
        mImgList.clear();
        mImgList.addAll(imgList);
        mCircleId = circleId;
        mStringBuilder.delete(0, mStringBuilder.length());
        mSourceType = sourceType;
        mTopicList = topicList;
    }
}
