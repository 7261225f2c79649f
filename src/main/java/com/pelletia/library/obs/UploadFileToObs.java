/*
 * Uploads local files to an OBS bucket and emits their server URLs as one list. uploadFile first
 * requests upload credentials through CommApiDao. For image uploads with compression, it zips that
 * request with the compressed file list; otherwise it chains straight onto the credentials.
 * uploadToObs then uploads the files one after another and buffers the resulting URLs into a
 * single emission. Each object key comes from the MIME type or the detected image format, plus an
 * optional folder and an optional fixed base name. The setters change instance state that is read
 * while the upload runs, so they belong before subscribing.
 */
package com.pelletia.library.obs;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.ObjectMetadata;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.PutObjectRequest;
import com.obs.services.model.PutObjectResult;
import com.pelletia.library.AppLifecyclesImpl;
import com.pelletia.library.api.BaseResponse;
import com.pelletia.library.api.CommApiDao;
import com.pelletia.library.api.ObsInfo;
import com.pelletia.library.api.ObsInfoBean;
import com.pelletia.library.api.UploadBean;
import com.pelletia.library.custom.HeifUtil;
import com.pelletia.library.custom.TypeConversionUtil;
import com.pelletia.library.custom.UserInfoExt;
import com.pelletia.library.obs.compress.Compressor;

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
import java.util.Random;

public class UploadFileToObs {
    private static final String TAG = "UploadFileToObs";
    public static final String FILE_NAME_PREFIX = "images/mobile/circle/";// 圈子媒体文件的路径前缀
    public static final String COMPATIBLE_IOS_PREFIX = "images/mobile/iOSPost";//兼容iOS
    public static final String MATERIAL_NETNAME = "images/mobile/netname";//素材-网名
    public static final String MATERIAL_AVATAR = "images/mobile/avatar";//素材-头像
    public static final String MATERIAL_WALLPAPER = "images/mobile/wallpaper";//素材-静态壁纸
    public static final String MATERIAL_LIVEWALLPAPER = "images/mobile/liveWallpaper";//素材-动态壁纸
    public static final String MATERIAL_SENTENCE = "images/mobile/sentence";//素材-句子
    public static final String MATERIAL_COUPLELIVEWALLPAPER = "images/mobile/coupleliveWallpaper";//素材-情侣动态壁纸
    public static final String MATERIAL_EMOTICONS = "images/mobile/emoticons";//素材-表情包
    public static final String FILE_NAME_PREFIX_FIND_TA = "images/mobile/findTa/";//找TA媒体文件的路径前缀
    public static final String ARTICLE_IMG_FILE_FOLEDER_NAME = "images/article";
    public static final String TIMER_IMG_FILE_FOLEDER_NAME = "images/timer";
    public static final String SUPPORT_IMG_FILE_FOLEDER_NAME = "images/support";
    /**
     * PPT图片存放路径
     */
    public static final String PPT_FILE_FOLDER_NAME = "images/ppt";
    public static final String WIDGET_IMG = "images/widget";
    //图片上传成功
    private static final int STATUS_CODE_SUC = 200;
    // 上传完成
    private static final int PROGRESS_COMPLETE = 100;
    // 上传类型
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMG = 2;
    /**
     * Controls whether compression can apply and which default folder the key gets; a value other
     * than TYPE_VIDEO or TYPE_IMG leaves the key with no folder at all.
     */
    private final int mUploadType;
    /**
     * When null or empty, keys fall back to video/<yyyyMMdd>/ for video or images/static/ for
     * images.
     */
    private String mFileFolderName;
    /**
     * When set, every file in a batch uses this same base name, so files with the same suffix in
     * one batch get identical object keys.
     */
    private String mFileNameNoEndSuffix;
    private ProgressListeners mProgressListener;
    // 是否需要显示进度
    private boolean needUploadProgress = false;
    /**
     * Shared by all instances; it only feeds the random part of generated names.
     */
    private static Random random = new Random();

    public UploadFileToObs(int type) {
        this.mUploadType = type;
    }

    /**
     * 获取 android文件名称 android_userId_xxx_time_random end without file suffix
     *
     * @return String
     */
    public static String getUploadFileNameNoEndSuffix() {
        // Pattern yyMMddHHmmssSSS gives a 15-digit timestamp down to the millisecond.
        @SuppressLint("SimpleDateFormat") String millis = new SimpleDateFormat(
                "yyMMddHHmmssSSS", Locale.CHINA).format(new Date(
                System.currentTimeMillis()));
        // nextInt(100) yields 0 to 99, unpadded, so this part has one or two digits and only
        // narrows clashes within the same millisecond.
        @SuppressLint("DefaultLocale") String randomString = String.valueOf(random.nextInt(100));
        // Produces android_<userId>_<versionCode>_<timestamp>_<random> with no suffix; the caller
        // appends the extension.
        return String.format(Locale.CHINA, "android_%s_%s_%s_%s", UserInfoExt.INSTANCE.getUserId(), TypeConversionUtil.intToString(AppUtils.getAppVersionCode()), millis,
                randomString);
    }

    /**
     * set File Name First Folder
     *
     * @param folderName folderName
     */
    public void setFileFolderName(String folderName) {
        this.mFileFolderName = folderName;
    }


    /**
     * set File Name No End Suffix
     *
     * @param fileNameNoEndSuffix File Name (Not End with File Suffix)
     */
    public void setFileNameNoEndSuffix(String fileNameNoEndSuffix) {
        this.mFileNameNoEndSuffix = fileNameNoEndSuffix;
    }

    /**
     * 设置是否需要显示进度
     * @param needUploadProgress 是否需要显示进度
     */
    public void setNeedUploadProgress(boolean needUploadProgress){
        this.needUploadProgress = needUploadProgress;
    }

    /**
     * callback config progress listener
     *
     * @param progressListener ProgressListeners
     */
    public void setProgress(ProgressListeners progressListener) {
        this.mProgressListener = progressListener;
    }
    /**
     * Upload file to OBS
     *
     * @param fileList fileList
     */
    public Observable<List<String>> uploadFile(final List<UploadBean> fileList, boolean zipFile) {
        // This response supplies the credentials, bucket, endpoint and base URL used for every
        // file of this call.
        Observable<BaseResponse<ObsInfo>> obsInfo = CommApiDao.INSTANCE.getObsInfo();
        //判断图片上传，压缩后再上传
        if (mUploadType == TYPE_IMG && zipFile) {
            // zip pairs the credentials response with the compressed list. The BiFunction returns
            // an inner Observable rather than URLs, which the concatMap below flattens.
            return Observable.zip(obsInfo, Compressor.
                            getDefault(AppLifecyclesImpl.appContext).compressToListAsObservable(fileList),
                    new BiFunction<BaseResponse<ObsInfo>, List<UploadBean>, Observable<List<String>>>() {
                        @Override
                        public Observable<List<String>> apply(BaseResponse<ObsInfo> response, List<UploadBean> fileList2) throws Exception {
                            // A null response, a missing obs_info or an empty compressed list all
                            // end in the same error.
                            if (response != null) {
                                ObsInfoBean infoBean = response.getData().getObs_info();
                                if (infoBean != null && fileList2.size() > 0) {
                                    return uploadToObs(fileList2, infoBean);
                                }
                            }
                            return Observable.error(new Throwable("上传失败"));
                        }
                    }).concatMap(new Function<Observable<List<String>>, ObservableSource<? extends List<String>>>() {
                @Override
                public ObservableSource<? extends List<String>> apply(Observable<List<String>> observable) throws Exception {
                    // The upload Observable built inside zip is passed through as is, so its URL
                    // list becomes the result.
                    return observable;
                }
            });
        }
        return obsInfo.concatMap(new Function<BaseResponse<ObsInfo>, ObservableSource<? extends List<String>>>() {
            @Override
            public ObservableSource<? extends List<String>> apply(BaseResponse<ObsInfo> response) throws Exception {
                // Here the caller's original beans are uploaded unchanged.
                ObsInfoBean obsInfoBean = response.getData().getObs_info();
                if (obsInfoBean != null) {
                    return uploadToObs(fileList, obsInfoBean);
                }
                return Observable.error(new Throwable("请求token失败"));
            }
        });
    }

    /**
     * 上传到obs服务器
     *
     * @param fileList    fileList 文件资源
     * @param obsInfoBean obsInfo对象
     * @return Observable<List<String>>
     */
    private Observable<List<String>> uploadToObs(List<UploadBean> fileList, ObsInfoBean obsInfoBean) {
        //注意区分 concatMap 和 flatmap
        return Observable.fromIterable(fileList).concatMap(new Function<UploadBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(UploadBean uploadBean) throws Exception {
                // Because of concatMap, each file's upload starts only after the previous one
                // completes. URLs therefore arrive in fileList order, and buffer(fileList.size())
                // collects them into one list. The first failure ends the whole chain.
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // The value is later wrapped in java.io.File for the upload, so it has to
                        // be a file-system path.
                        String filePathOrUri = uploadBean.getPath();
                        // A null MIME type becomes empty so the String switch below cannot throw
                        // and no content type is set.
                        String mimeType = (uploadBean.getMimeType() == null) ? "" : uploadBean.getMimeType();
                        // 文件后缀
                        String endSuffix;
                        // Only the two exact MediaUtils strings are matched; any other value,
                        // including empty, is treated as an image whose format ImageUtils detects
                        // from the file.
                        switch (mimeType) {
                            case MediaUtils.MIME_TYPE_AUDIO:
                                endSuffix = ".amr";
                                break;
                            case MediaUtils.MIME_TYPE_MP4:
                                endSuffix = ".mp4";
                                break;
                            default:
                                ImageUtils.ImageType imageType = ImageUtils.getImageType(filePathOrUri);
                                if (imageType == ImageUtils.ImageType.TYPE_UNKNOWN) {
                                    // An unrecognised format is converted with
                                    // HeifUtil.changeToJpg. The bean is updated too, so its caller
                                    // later sees the converted path and image/jpeg.
                                    filePathOrUri = HeifUtil.changeToJpg(filePathOrUri);
                                    uploadBean.setPath(filePathOrUri);
                                    uploadBean.setMimeType("image/jpeg");
                                    mimeType = "image/jpeg";
                                    endSuffix = MediaUtils.PIC_TYPE_JPG;
                                } else {
                                    // The suffix is the detected type's value with a dot; a type
                                    // whose value is png gives .png.
                                    endSuffix = "." + imageType.getValue();
                                }
                                break;
                        }
                        //upload fileName
                        @SuppressLint("SimpleDateFormat")
                        String fileTime = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(
                                System.currentTimeMillis()));// date eg: 20220315
                        // 预设文件名称为 android_userId_xxx_时间_随机数.后缀
                        String charString = TextUtils.isEmpty(mFileNameNoEndSuffix) ? getUploadFileNameNoEndSuffix() : mFileNameNoEndSuffix;
                        // For example, base name android_42_100_<timestamp>_7 with suffix .mp4
                        // gives android_42_100_<timestamp>_7.mp4.
                        String fileName = String.format(Locale.CHINA, "%s%s", charString, endSuffix);

                        switch (mUploadType) {
                            case TYPE_VIDEO:
                                if (TextUtils.isEmpty(mFileFolderName)) {
                                    // 如：video/yyyyMMdd/文件名.mp4
                                    fileName = String.format(Locale.CHINA, "video/%s/%s", fileTime, fileName);
                                } else {
                                    // The folder and name are joined with a slash, so a folder
                                    // that already ends in one yields a double slash in the key.
                                    fileName = String.format(Locale.CHINA, "%s/%s", mFileFolderName, fileName);
                                }

                                break;
                            case TYPE_IMG:
                                if (TextUtils.isEmpty(mFileFolderName)) {
                                    // 如：images/static/文件名.jpg
                                    fileName = String.format(Locale.CHINA, "images/static/%s", fileName);
                                } else {
                                    // For example, folder images/widget and name a.jpg give the
                                    // key images/widget/a.jpg.
                                    fileName = String.format(Locale.CHINA, "%s/%s", mFileFolderName, fileName);
                                }
                                break;
                        }
                        // 文件名称修改完成,  app端创建OBS客户端实例
                        ObsClient obsClient = null;
                        try {
                            // A new client is built for each file from the credentials of this
                            // single response.
                            obsClient = new ObsClient(obsInfoBean.getAccess(),
                                    obsInfoBean.getSecret(),
                                    obsInfoBean.getSecuritytoken(), obsInfoBean.getEndpoint());
                            // 创建上传请求对象
                            PutObjectRequest request = new PutObjectRequest(obsInfoBean.getBucket_name(),
                                    fileName);
                            request.setFile(new File(filePathOrUri));
                            request.setProgressListener(new ProgressListener() {
                                @Override
                                public void progressChanged(ProgressStatus status) {
                                    // status参数包含了当前上传时间和速率等信息
                                    //单个资源百分比
                                    if (fileList.size() == 1 && mProgressListener != null) {
                                        // Only single-file batches report a percentage; with
                                        // several files the listener receives nothing.
                                        mProgressListener.onProgress(status.getTransferPercentage());
                                    }
                                    boolean result = (needUploadProgress && mUploadType == TYPE_VIDEO && status.getTransferPercentage() == PROGRESS_COMPLETE);
                                    if (result) {

                                    }
                                }
                            });
                            // Progress callbacks are spaced by 100 * 1024 = 102400 bytes
                            // transferred.
                            request.setProgressInterval(100 * 1024L);
                            // 设置文件类型
                            if (!TextUtils.isEmpty(mimeType)) {
                                ObjectMetadata metadata = new ObjectMetadata();
                                metadata.setContentType(mimeType);
                                request.setMetadata(metadata);
                            }
                            // 调用上传方法
                            PutObjectResult result = obsClient.putObject(request);
                            int statusCode = result.getStatusCode();
                            // 当statusCode为200时，表示上传成功，其他为失败
                            if (statusCode == STATUS_CODE_SUC) {
                                // The base URL and key are concatenated directly, so the base must
                                // end with its own separator for the URL to be well formed.
                                String filePathServer = obsInfoBean.getObs_url() + fileName;
                                emitter.onNext(filePathServer);
                                // Each inner Observable emits one URL and completes, which lets
                                // concatMap move on to the next file.
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable("上传失败"));
                            }
                        } catch (ObsException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        } finally {
                            // The client may be null when its constructor threw, so close runs
                            // only after it was created.
                            if (obsClient != null) {
                                try {
                                    obsClient.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }


        }).buffer(fileList.size());  //多文件上传处理
    }

    /**
     * Receives the upload percentage reported by the OBS transfer status, and only for batches of
     * exactly one file.
     */
    public interface ProgressListeners {
        /**
         * upload Progress show
         * @param progress progress
         */
        void onProgress(int progress);
    }
}
