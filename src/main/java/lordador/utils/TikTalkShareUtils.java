/*
 * Shares local videos or images to the Douyin app through its open SDK, downloading remote files
 * first when needed. The public shareToTikTalk methods request storage permission when DeviceUtil2
 * asks for it. They then either download only the first URL with DownloadHelper or download every
 * image URL with DownImgUtils. Each download success builds a fresh instance through Builder, with
 * shareType 0 for video or 1 for images, and calls shareToDouYin; that method repeats the
 * permission step and lets sendToDouYin wrap the local paths in a Share.Request. The list-based
 * overload tests its shareType argument against TIKTALK_SHARE_VIDEO, which is 1, while Builder and
 * sendToDouYin read 0 as video and 1 as image.
 */
package lordador.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.common.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.utils.ClientAvailableUtils;

import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.LogUtils;

import lordador.app.utils.FileOption;

import find.util.LoadingDialogUtil;

import valmevik.download.DownloadCallback;
import valmevik.download.DownloadHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TikTalkShareUtils {

    private static final String TAG = "TikTalkShareUtils";
    /**
     * Compared with the shareType argument of the list-based shareToTikTalk; any other value takes
     * the image branch there.
     */
    public static final int TIKTALK_SHARE_VIDEO = 1;
    public static final int TLKTALK_SHARE_IMG = 2;
    private static final String CLIENT_KEY = "";
    /**
     * Created per instance from the activity given to Builder.build and used only by sendToDouYin.
     */
    private DouYinOpenApi tiktokOpenApi;
    private Activity context;
    //0 是分享视频 1 是分享图片
    private int shareType;
    /**
     * Holds the very list passed to Builder.mediaPaths; sendToDouYin may replace it with a
     * shortened copy.
     */
    private List<String> paths;

    private TikTalkShareUtils(Builder builder) {
        // The SDK factory is initialised again on every construction, and this must run before
        // create on the next line.
        DouYinOpenApiFactory.init(new DouYinOpenConfig(CLIENT_KEY));
        this.context = builder.context;
        this.shareType = builder.shareType;
        this.paths = builder.paths;
        tiktokOpenApi = DouYinOpenApiFactory.create(this.context);
    }

    /**
     * Returns silently when the reference is null or already cleared. Any exception from
     * sendToDouYin, including an unsupported shareType, is caught and printed here, so the caller
     * gets no failure signal. When permission is needed, sending happens only in the success
     * callback.
     */
    public void shareToDouYin(WeakReference<FragmentActivity> context) {
        if (context == null || context.get() == null)
            return;

        try {
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(context.get(), new RequestPermissionSuccessListener(context.get()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        try {
                            sendToDouYin();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                sendToDouYin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享视频、图片到抖音
     *
     * @throws Exception shareType 不是 0 或 1 时
     */
    private void sendToDouYin() throws Exception {
        // Precondition: paths already point to local files, which is what the download callbacks
        // in this class provide. If the app with package com.ss.android.ugc.aweme is not
        // installed, a toast is shown and nothing is sent.
        if (!ClientAvailableUtils.isClientAvailable(this.context,
                "com.ss.android.ugc.aweme")) {
            ToastUtils.show("");
            return;
        }
        Share.Request request = new Share.Request();
        // Names the activity in this app's own package that the SDK reports the share result back
        // to.
        request.mCallerLocalEntry = this.context.getPackageName() + ".TikTokEntryActivity";
        MediaContent mediaObject = new MediaContent();
        if (shareType == 0) {
            VideoObject mediaContent = new VideoObject();
            // For example, 12 video paths are cut to the first 9, and the field keeps the
            // shortened copy for any later call.
            if (paths != null && paths.size() > 0 && paths.size() > 9) {
                //单次分享最多 9 个
                paths = new ArrayList<>(paths.subList(0, 9));
            }
            // The cast needs the list to be an ArrayList or null; the download callbacks here
            // always supply ArrayLists. Image lists in the next branch get no 9-item limit.
            mediaContent.mVideoPaths = (ArrayList<String>) paths;
            mediaObject.mMediaObject = mediaContent;
        } else if (shareType == 1) {
            ImageObject pic = new ImageObject();
            pic.mImagePaths = (ArrayList<String>) paths;
            mediaObject.mMediaObject = pic;
        } else {
            LogUtils.log(TAG,
                    "\u9700\u8981\u8bbe\u7f6eshareType\uff0c\u5177\u4f53\u8bf7\u770bcom.bytedance.sdk.open.aweme.share.Share\u7c7b");
            throw new Exception(
                    "\u9700\u8981\u8bbe\u7f6eshareType\uff0c\u5177\u4f53\u8bf7\u770bcom.bytedance.sdk.open.aweme.share.Share\u7c7b");
        }
        request.mMediaContent = mediaObject;
        tiktokOpenApi.share(request);
    }

    /**
     * 分享到抖音
     */
    public void shareToTikTalk(WeakReference<FragmentActivity> context, int shareType, List<String> sharePathList) {
        // A null reference, a cleared reference or a null list returns without feedback. In the
        // video branch an empty list is not rejected here, but downloadFileToShare returns on it.
        if (context == null || context.get() == null || sharePathList == null) {
            return;
        }
        if (shareType == TIKTALK_SHARE_VIDEO) {
            //视频可以直接下载视频分享到抖音
            //获取读写权限 下载视频
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(context.get(), new RequestPermissionSuccessListener(context.get()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        downloadFileToShare(context.get(), sharePathList);
                    }
                });
            } else {
                downloadFileToShare(context.get(), sharePathList);
            }
        } else {
            if (sharePathList.isEmpty()) {
                ToastUtils.show("");
                return;
            }
            DownImgUtils downImgUtils = new DownImgUtils(new DownImgUtils.OnPraiseListener() {
                @Override
                public void canPraiseListener() {

                }
            });
            // Shown before the image downloads start; both the success and the failure callback
            // dismiss it.
            LoadingDialogUtil.show(context.get(), "", false);
            downImgUtils.downAll(context.get(), sharePathList, new DownImgUtils.OnDownLoadListener() {
                @Override
                public void onDownLoadSuccess(ArrayList<String> paths) {
                    LoadingDialogUtil.dismiss();
                    // The downloaded local paths are shared as images through a new instance built
                    // on the same activity, and the original WeakReference is passed on.
                    Builder builder = new Builder();
                    builder.shareType(1);
                    builder.mediaPaths(paths).build((Activity) context.get()).shareToDouYin(context);
                }

                @Override
                public void onDownLoadProgress(int state, int progress) {

                }

                @Override
                public void onDownLoadFailed() {
                    LoadingDialogUtil.dismiss();
                    ToastUtils.show("");
                }
            });
        }

    }

    /**
     * 按 Builder 中的 shareType 和 paths 分享视频或图片
     */
    public void shareToTikTalk(WeakReference<FragmentActivity> context) {
        // Uses the shareType and paths this instance was built with, and returns early when the
        // activity is gone or the path list is null or empty. Type 0 downloads the first path as a
        // video; every other value downloads all paths as images.
        if (context == null || context.get() == null || paths == null || paths.isEmpty()) {
            return;
        }
        if (shareType == 0) {
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(context.get(), new RequestPermissionSuccessListener(context.get()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        downloadFileToShare(context.get(), paths);
                    }
                });
            } else {
                downloadFileToShare(context.get(), paths);
            }

        } else {
            if (DeviceUtil2.needRequestPermission()) {
                PermissionHelper.INSTANCE.requestStoragePermission(context.get(), new RequestPermissionSuccessListener(context.get()) {
                    @Override
                    public void onRequestPermissionSuccess() {
                        shareImgToTikTalk(context);
                    }
                });
            } else {
                shareImgToTikTalk(context);
            }
        }
    }

    private void shareImgToTikTalk(WeakReference<FragmentActivity> context) {
        DownImgUtils downImgUtils = new DownImgUtils(new DownImgUtils.OnPraiseListener() {
            @Override
            public void canPraiseListener() {

            }
        });
        // Downloads every entry of the paths field; on success a new image-sharing instance is
        // built from the downloaded local paths, and on failure the loading dialog is dismissed
        // and a toast is shown.
        downImgUtils.downAll(context.get(), paths, new DownImgUtils.OnDownLoadListener() {
            @Override
            public void onDownLoadSuccess(ArrayList<String> paths) {
                LoadingDialogUtil.dismiss();
                Builder builder = new Builder();
                builder.shareType(1);
                builder.mediaPaths(paths).build((Activity) context.get()).shareToDouYin(context);
            }

            @Override
            public void onDownLoadProgress(int state, int progress) {

            }

            @Override
            public void onDownLoadFailed() {
                LoadingDialogUtil.dismiss();
                ToastUtils.show("");
            }
        });
    }

    /**
     * 下载文件到本地
     */
    private void downloadFileToShare(FragmentActivity context, List<String> sharePathList) {
        if (sharePathList == null || sharePathList.isEmpty()) {
            return;
        }
        // Only the first URL is downloaded, into FileOption's download folder, whatever the list's
        // size; for example, a list of three video URLs shares just the first.
        DownloadHelper.getInstance().download(sharePathList.get(0), FileOption.Companion.getDownloadPath(), new DownloadCallback(context) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes,
                    int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes,
                    int totalBytes) {
                LogUtils.log("", "" + soFarBytes + " totalBytes : " + totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes,
                    int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                //下载失败
                LoadingDialogUtil.dismiss();
                LogUtils.log("", e.toString());
                ToastUtils.show("");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void onSuccess(BaseDownloadTask task) {
                //下载成功 通知去分享吧
                LoadingDialogUtil.dismiss();
                // task.getPath() gives the saved local file, which becomes the single video path;
                // a new WeakReference wraps the activity this callback holds.
                ArrayList<String> sharePaths = new ArrayList<>();
                sharePaths.add(task.getPath());
                Builder builder = new Builder();
                builder.shareType(0);
                builder.mediaPaths(sharePaths).build(context).shareToDouYin(new WeakReference<FragmentActivity>(context));
            }
        });
    }

    /**
     * Collects shareType and paths; build attaches the activity and constructs the instance, which
     * also initialises the SDK. A shareType left unset is 0, which sendToDouYin reads as video.
     */
    public static class Builder {
        private Activity context;
        //0 是分享视频 1 是分享图片
        private int shareType;
        private List<String> paths;

        public Builder() {

        }

        public TikTalkShareUtils build(Activity context) {
            this.context = context;
            return new TikTalkShareUtils(this);
        }

        public int getShareType() {
            return shareType;
        }

        public Builder shareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public List<String> getPaths() {
            return paths;
        }

        /**
         * Stores the given list itself, not a copy, so changes the caller makes to it later are
         * seen at share time.
         */
        public Builder mediaPaths(List<String> paths) {
            this.paths = paths;
            return this;
        }

    }
}
