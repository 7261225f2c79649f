/*
 * Builds and sends a comment submission as an RxJava Observable, optionally uploading local images
 * first. setParams stores the target ids, text and image paths and empties the joined-URL buffer.
 * commitComment then either uploads the images, joins the returned non-empty URLs into
 * mStringBuilder and posts, or posts straight away. createParams reads that buffer when the
 * request is built, so in the upload path it runs only after the upload emits. The subscription's
 * Disposable is kept so that cancelSubmit can stop an in-flight request, and getUploadImageList
 * splits the joined URLs back into a list.
 */
package post.main.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.UploadBean;
import com.pelletia.library.custom.UserInfoExt;
import com.pelletia.library.obs.UploadFileToObs;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentSubmitVm {

    private String mComment;    // 评论内容
    private Disposable mSubscription;
    private int mPid;
    private int mPosition;
    //是否是回答
    private boolean mIsReplay;
    private int mCircleId;
    private int mPostId;
    private int mReceiveUserId;
    private int mUserId;

    /**
     * Local image paths to upload; replaced wholesale by setParams.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Comma-joined URLs returned by the upload, sent as comment_img; empty means no images.
     */
    private StringBuilder mStringBuilder = new StringBuilder();
    private final Gson gson = new Gson();

    public CommentSubmitVm() {
    }

    /**
     * 取消订阅
     */
    public void cancelSubmit() {
        // Does nothing before the first subscription or after the stream has ended or been
        // disposed.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
    }

    /**
     * 提交评论
     */
    public Observable<BaseResponse<CommentResultBean>> commitComment() {
        // With images the post is chained after the upload; without them it is sent at once with
        // an empty comment_img.
        if (mImgList.size() > 0) {
            UploadFileToObs uploadFileToObs = new UploadFileToObs(2);
            List<UploadBean> objectList = new ArrayList<>();
            for (String url : mImgList) {
                UploadBean uploadBean = new UploadBean(url, "image/*");
                objectList.add(uploadBean);
            }
            return uploadFileToObs.uploadFile(objectList, true)
                    .concatMap(new Function<List<String>, ObservableSource<BaseResponse<CommentResultBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<CommentResultBean>> apply(List<String> strings) throws Exception {
                            // A null or empty result list turns into an error instead of a post.
                            // Empty entries are skipped, so ["a", "", "b"] becomes "a,b".
                            if (strings != null && strings.size() > 0) {
                                final int size = strings.size();
                                for (int i = 0; i < size; i++) {
                                    String str = strings.get(i);
                                    if (!TextUtils.isEmpty(str)) {
                                        // A comma is added only between entries, never leading or
                                        // trailing.
                                        if (mStringBuilder.length() > 0) {
                                            mStringBuilder.append(",");
                                        }
                                        mStringBuilder.append(str);
                                    }
                                }
                                // Built here, after the buffer is filled, so createParams picks up
                                // the uploaded URLs.
                                return createObservable();
                            }
                            return Observable.error(new Throwable("上传失败"));
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Kept for cancelSubmit; this disposes the whole upload-then-post
                            // chain.
                            mSubscription = disposable;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // mStringBuilder was emptied by setParams, so comment_img goes out as an empty string.
            return createObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mSubscription = disposable);
        }
    }

    private Observable<BaseResponse<CommentResultBean>> createObservable() {
        return PostDetailApiDao.INSTANCE.commentSubmit(createParams())
                .observeOn(Schedulers.io());
    }

    /**
     * All values are sent as strings; user_id is read from UserInfoExt at call time rather than
     * from a stored field.
     */
    protected Map<String, String> createParams() {
        Map<String, String> params = new HashMap<>(16);
        params.put("circle_id", String.valueOf(mCircleId));
        params.put("circle_con_id", String.valueOf(mPostId));
        params.put("pid", String.valueOf(mPid));
        params.put("user_id", String.valueOf(UserInfoExt.INSTANCE.getUserId()));
        params.put("receiver_user_id", String.valueOf(mReceiveUserId));
        params.put("comment_con", mComment);
        //comment_img: 多张图片用逗号隔开
        String imgStr = mStringBuilder.toString();
        params.put("comment_img", imgStr);
        return params;
    }

    /**
     * Returns null, not an empty list, when no URLs were collected; "a,b" gives ["a", "b"].
     */
    public List<String> getUploadImageList() {
        List<String> uploadImageList = null;
        String imgStr = mStringBuilder.toString();
        if (!TextUtils.isEmpty(imgStr)) {
            String[] imgStrs = imgStr.split(",");
            uploadImageList = new ArrayList<>(imgStrs.length);
            Collections.addAll(uploadImageList, imgStrs);
        }
        return uploadImageList;
    }

    public String getmComment() {
        return mComment;
    }

    public int getmPosition() {
        return mPosition;
    }

    public boolean ismIsReplay() {
        return mIsReplay;
    }

    /**
     * Call before each commitComment. imgUrl must be non-null because addAll on a null collection
     * throws.
     */
    public void setParams(int position, boolean isReplay, int circleId, int postId, int pid, int receiveUserId,
                          String comment, List<String> imgUrl) {
        this.mPosition = position;
        this.mIsReplay = isReplay;
        this.mCircleId = circleId;
        this.mPostId = postId;
        this.mPid = pid;
        this.mReceiveUserId = receiveUserId;
        this.mComment = comment;
        mImgList.clear();
        mImgList.addAll(imgUrl);
        // Clears URLs from a previous submission so they are not sent again with this one.
        mStringBuilder.delete(0, mStringBuilder.length());
    }

}
