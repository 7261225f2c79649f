/*
 * Uploads local files to OBS object storage and emits one list of URLs built from the returned
 * base URL. uploadFile first requests temporary storage credentials through ObsInfoVm. For images
 * with compression it waits for both the credentials and the compressed file list; otherwise it
 * uses the given list. uploadToObs then uploads the files one after another, each with its own
 * client, and gathers the URLs into one list. The upload type, the optional folder and file name,
 * and the single-file progress listener are instance state that must be set before subscribing.
 */
package com.xiaomi.applibrary.utils;

import android.text.TextUtils;

import com.common.AppContextHolder;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;
import com.xiaomi.applibrary.base.AppBaseBean;
import com.pelletia.library.api.ObsInfoBean;
import com.pelletia.library.api.UploadBean;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.encode.ParamsCommon;
import com.pelletia.library.obs.compress.Compressor;
import com.xiaomi.applibrary.viewmodel.ObsInfoVm;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoaderUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UploadFileToObs {

    private static final String TAG = "UploadFileToObs";

    public static final int TYPE_IMG = 2;
    public static final int TYPE_VIDEO = 1;
    /**
     * Fixed at construction. TYPE_IMG and TYPE_VIDEO pick the default folder layout; any other
     * value leaves the key as the bare file name.
     */
    private final int mUploadType;

    public static final String SUPPORT_IMG_FILE_FOLEDER_NAME = "images/support";
    public static final String ARTICLE_IMG_FILE_FOLEDER_NAME = "images/article";
    public static final String COMPATIBLE_IOS_PREFIX = "images/mobile/iOSPost";

    private static final int PROGRESS_COMPLETE = 100;

    /**
     * Both are optional: null or empty falls back to the type's default folder or to a generated
     * name.
     */
    private String mFileFolderName;
    private String mFileNameNoEndSuffix;

    private boolean needUploadProgress = false;

    public UploadFileToObs(int uploadType) {
        mUploadType = uploadType;
    }

    public void setNeedUploadProgress(boolean needUpload) {
        needUploadProgress = needUpload;
    }

    public void setFileNameNoEndSuffix(String fileName) {
        mFileNameNoEndSuffix = fileName;
    }

    public void setFileFolderName(String floderName) {
        mFileFolderName = floderName;
    }


    /**
     * Only builds the chain; uploads start once the returned Observable is subscribed and the
     * credentials arrive.
     */
    public Observable<List<String>> uploadFile(final List<UploadBean> fileList, boolean needCompress) {
        ObsInfoVm obsInfoVm = new ObsInfoVm();

        Map<String, Object> params = obsInfoVm.createParams();

        Map<String, Object> encodeParams = obsInfoVm.createEncodeParams();

        Map<String, Object> commonParams = ParamsCommon.commonParams(encodeParams, params);

        Observable<AppBaseBean<ObsInfoBean>> observable = obsInfoVm.createObservable(commonParams);

        if (mUploadType == TYPE_IMG && needCompress) {
            List<UploadBean> para = fileList;

            // zip pairs the credentials response with the compressed list. The combiner returns an
            // Observable rather than a list, so the concatMap below flattens it into the URL list.
            return Observable.zip(observable, Compressor.getDefault(AppContextHolder.get()).compressToListAsObservable(para), new BiFunction<AppBaseBean<ObsInfoBean>, List<UploadBean>, Observable<List<String>>>() {
                @Override
                public Observable<List<String>> apply(AppBaseBean<ObsInfoBean> obsInfoBeanAppBaseBean, List<UploadBean> newList) throws Exception {
                    if (null != obsInfoBeanAppBaseBean) {
                        ObsInfoBean obsInfoBean = obsInfoBeanAppBaseBean.getData();
                        // An empty compressed list or missing credential data ends the stream with
                        // an error instead of uploading.
                        if (null != obsInfoBean && newList.size() > 0) {
                            return uploadToObs(newList, obsInfoBean);
                        }
                    }
                    return Observable.error(new Throwable("上传失败"));
                }
            }).concatMap(new Function<Observable<List<String>>, ObservableSource<? extends List<String>>>() {
                @Override
                public ObservableSource<? extends List<String>> apply(Observable<List<String>> observable) throws Exception {

                    return observable;
                }
            });
        }

        return observable.concatMap(new Function<AppBaseBean<ObsInfoBean>, ObservableSource<? extends List<String>>>() {
            @Override
            public ObservableSource<? extends List<String>> apply(AppBaseBean<ObsInfoBean> obsInfoBeanAppBaseBean) throws Exception {
                ObsInfoBean obsInfoBean = obsInfoBeanAppBaseBean.getData();
                // Without compression the caller's list is uploaded as given; missing data in the
                // response becomes an error.
                if (null != obsInfoBean) {

                    return uploadToObs(fileList, obsInfoBean);
                }
                return Observable.error(new Throwable("请求token失败"));
            }
        });
    }


    /**
     * concatMap runs the uploads one at a time in list order, and buffer(fileList.size()) emits a
     * single list once every URL has arrived. E.g. three files give one list of three URLs, in
     * that order. The list must not be empty, since buffer needs a positive count, and any failed
     * upload ends the whole stream with an error.
     */
    private Observable<List<String>> uploadToObs(final List<UploadBean> fileList, final ObsInfoBean obsInfoBean) {

        return Observable.fromIterable(fileList).concatMap(new Function<UploadBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(final UploadBean uploadBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        String filePath = uploadBean.getPath();
                        ObsClient obsClient = null;
                        // A null MIME type is treated as empty, so it gets no mp4 mapping and no
                        // content-type metadata below.
                        String mimeType = uploadBean.getMimeType() == null ? "" : uploadBean.getMimeType();
                        String suffix = "";
                        // Only video/mp4 gets a fixed .mp4 suffix; any other type takes whatever
                        // extension ImageLoaderUtils returns for the path.
                        switch (mimeType) {
                            case "video/mp4":
                                suffix = ".mp4";
                                break;
                            default:
                                suffix = ImageLoaderUtils.getFileExtension(filePath);
                                break;
                        }
                        try {
                            @SuppressWarnings("SimpleDateFormat")
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
                            String time = sdf.format(new Date(System.currentTimeMillis()));

                            // Without a fixed name each file gets a generated one; a fixed name is
                            // reused for every file in the list, differing only by suffix.
                            String fileName = TextUtils.isEmpty(mFileNameNoEndSuffix) ?
                                    UploadFileToObs.getUploadFileNameNoEndSuffix() :
                                    mFileNameNoEndSuffix;
                            fileName += suffix;
                            LogUtils.a(TAG, "fileName = " + fileName);

                            // Builds the object key. E.g. a video with no folder set, generated
                            // name android_7_093015250 and suffix .mp4 becomes
                            // video/<yyyyMMdd>/android_7_093015250.mp4. With folder
                            // images/mobile/avatar, an image becomes images/mobile/avatar/
                            // followed by its name and suffix.
                            switch (mUploadType) {
                                case TYPE_IMG:
                                    if (TextUtils.isEmpty(mFileFolderName)) {
                                        fileName = String.format(Locale.CHINA, "images/static/%s", fileName);
                                    } else {
                                        fileName = String.format(Locale.CHINA, "%s/%s", mFileFolderName, fileName);
                                    }
                                    break;

                                case TYPE_VIDEO:
                                    if (TextUtils.isEmpty(mFileFolderName)) {
                                        fileName = String.format(Locale.CHINA, "video/%s/%s", time, fileName);
                                    } else {
                                        fileName = String.format(Locale.CHINA, "%s/%s", mFileFolderName, fileName);
                                    }
                                    break;

                                default:

                                    break;
                            }
                            // A client is built for each file from the temporary credentials in
                            // the response, and the finally block closes it whether or not the
                            // upload succeeds.
                            obsClient = new ObsClient(obsInfoBean.getAccess(), obsInfoBean.getSecret(), obsInfoBean.getSecuritytoken(), obsInfoBean.getEndpoint());

                            PutObjectRequest request = new PutObjectRequest(obsInfoBean.getBucket_name(), fileName);

                            request.setFile(new File(filePath));

                            // Percentages reach the listener only for a single-file upload, since
                            // with several files each upload would restart from 0.
                            request.setProgressListener(new ProgressListener() {
                                @Override
                                public void progressChanged(ProgressStatus status) {
                                    // 获取上传平均速率
                                    LogUtils.a(TAG, "AverageSpeed:" + status.getAverageSpeed());
                                    // 获取上传进度百分比
                                    LogUtils.a(TAG, "TransferPercentage:" + status.getTransferPercentage());

                                    if (fileList.size() == 1) {
                                        if (null != mProgressListener) {
                                            mProgressListener.onProgress(status.getTransferPercentage());
                                        }
                                    }

                                    if (needUploadProgress && mUploadType == TYPE_VIDEO) {
                                        status.getTransferPercentage();
                                    }
                                }
                            });
                            // 设置每次上传数据大小。
                            request.setProgressInterval(100 * 1024L);

                            // The content type is set only when a MIME type is known; otherwise
                            // the request carries no explicit metadata.
                            if (!TextUtils.isEmpty(mimeType)) {
                                ObjectMetadata metadata = new ObjectMetadata();
                                metadata.setContentType(mimeType);
                                request.setMetadata(metadata);
                            }

                            // putObject blocks until the request finishes, and concatMap starts
                            // the next file only after this emitter completes.
                            PutObjectResult result = obsClient.putObject(request);

                            int statusCode = result.getStatusCode();
                            // Only status 200 counts as success. The URL joins obs_url and the key
                            // with File.separator, which is "/" on Android; e.g. obs_url followed
                            // by /video/<yyyyMMdd>/name.mp4.
                            if (statusCode == STATUS_CODE_SUC) {
                                String url = obsInfoBean.getObs_url() + File.separator + fileName;
                                e.onNext(url);
                                e.onComplete();
                            } else {
                                e.onError(new Throwable("上传失败"));
                            }
                        } catch (ObsException ex) {
                            ex.printStackTrace();
                            e.onError(ex);
                        } finally {
                            if (obsClient != null) {
                                try {
                                    /*
                                     * Close obs client
                                     */
                                    obsClient.close();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        }).buffer(fileList.size());
    }

    private static final int STATUS_CODE_SUC = 200;
    public static final String FILE_NAME_PREFIX = "images/mobile/circle/";

    public static final String FILE_NAME_PREFIX_FIND_TA = "images/mobile/findTa/";

    /**
     * These folder values have no trailing slash, which matches the "%s/%s" format used when a
     * folder is set.
     */
    public static final String MATERIAL_AVATAR = "images/mobile/avatar";//头像
    public static final String MATERIAL_NETNAME = "images/mobile/netname";//挑网名
    public static final String MATERIAL_EMOTICONS = "images/mobile/emoticons";//表情包
    public static final String MATERIAL_WALLPAPER = "images/mobile/wallpaper";//透明壁纸
    public static final String MATERIAL_LIVEWALLPAPER = "images/mobile/liveWallpaper";//动态壁纸
    public static final String MATERIAL_COUPLELIVEWALLPAPER = "images/mobile/coupleliveWallpaper";//情侣动态壁纸
    public static final String MATERIAL_SENTENCE = "images/mobile/sentence";//一句话

    /**
     * Generates android_<userId>_<HHmmssSSS>; e.g. user "7" at 09:30:15.250 gives
     * android_7_093015250.
     */
    public static String getUploadFileNameNoEndSuffix() {
        @SuppressWarnings("SimpleDateFormat")
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmssSSS", Locale.CHINA);
        String time = sdf.format(new Date(System.currentTimeMillis()));
        return String.format(Locale.CHINA, "android_%s_%s", UserInfoSPUtils.getInstance().getUserId(), time);
    }

    /**
     * May stay null, in which case progress is only logged.
     */
    private ProgressListeners mProgressListener;

    public void setProgress(ProgressListeners progressListener) {
        mProgressListener = progressListener;
    }

    public interface ProgressListeners {
        void onProgress(int progress);
    }
}
