/*
 * Downloads lists of images to local storage on an RxJava io thread and reports progress on the
 * main thread. Progress goes either to a progress dialog or to an OnDownLoadListener. downloadAll
 * decides whether the user may download: a logged-in VIP goes straight to down, another logged-in
 * user must first watch a reward video, and a user who is not logged in gets a login request
 * event. down asks for storage permission when needed and then calls downAll. Every downAll
 * overload stores its subscription in the shared mDownAllDisposable, so only the most recent
 * download can be cancelled through it.
 */
package lordador.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.utils.DeviceUtil2;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.utils.FileOption;
import lordador.app.utils.ImageSaveUtils;

import find.bean.DynamicInfo;
import find.util.LoadingDialogUtil;

import home.utils.RewardAdHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownImgUtils {

    /**
     * Set in onSubscribe by each downAll overload, which replaces any earlier value. It is read
     * only by the progress dialog's cancel listener.
     */
    private Disposable mDownAllDisposable;

    /**
     * Callbacks run on the main thread. Progress counts successful images against the list size.
     * On success the callback receives the saved paths in input order.
     */
    public interface OnDownLoadListener {
        void onDownLoadSuccess(ArrayList<java.lang.String> list);

        void onDownLoadFailed();

        void onDownLoadProgress(int count, int total);
    }

    /**
     * Called before a download starts in downAll with a path list, and after the single download
     * in saveImg.
     */
    public interface OnPraiseListener {
        void canPraiseListener();
    }

    private OnPraiseListener onPraiseListener;

    public DownImgUtils(OnPraiseListener onPraiseListener) {
        this.onPraiseListener = onPraiseListener;
    }

    public void downloadAll(WeakReference<FragmentActivity> activityWeakReference, List<String> pathList, String content) {
        // The login check comes first. A user who is not logged in never reaches the VIP or
        // reward-video paths.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            if (UserInfoSPUtils.getInstance().IsVIP()) {
                down(activityWeakReference, pathList);
            } else if (UserInfoSPUtils.getInstance().isLogin()) {
                // Without a live activity there is no reward video to show, so a non-VIP request
                // then does nothing.
                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    EventTracker.onEvent("down_all_see_video", EventParams.withSource(content));

                    // Only the reward's onSuccess continues to down. Load-success and error
                    // callbacks do nothing, so a failed or skipped video produces no download.
                    new RewardAdHelper().showRewardVideo(activityWeakReference.get(), false, "262",
                            content + "_下载全部", new RewardAdHelper.RewardAdCallback() {
                                @Override
                                public void onVideoLoadSuccess() {

                                }

                                @Override
                                public void onSuccess(int timeStamp) {
                                    down(activityWeakReference, pathList);
                                }

                                @Override
                                public void onError(String error) {

                                }
                            }, "观看视频即可下载", "立即观看", true, "加入VIP去广告");
                }
            }
        } else {
            // Posted as a sticky event, so a subscriber that registers after this call still
            // receives the login request.
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }


    public void down(WeakReference<FragmentActivity> activityWeakReference, List<String> pathList) {
        // Returns silently once the activity has been collected, because both the permission
        // request and the download need it.
        if (activityWeakReference == null || activityWeakReference.get() == null) {
            return;
        }
        if (DeviceUtil2.needRequestPermission()) {
            // Download starts only from the permission-success callback. Both failure callbacks
            // just pass to the superclass handler.
            PermissionHelper.INSTANCE.requestStoragePermission(activityWeakReference.get(),
                    new RequestPermissionSuccessListener(activityWeakReference.get()) {
                        @Override
                        public void onRequestPermissionSuccess() {
                            downAll(activityWeakReference.get(), pathList);

                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            super.onRequestPermissionFailure(permissions);

                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                            super.onRequestPermissionFailureWithAskNeverAgain(permissions);

                        }
                    });
        } else {
            downAll(activityWeakReference.get(), pathList);
        }
    }

    /**
     * Downloads one image by calling AppUtil.downloadImg directly on the calling thread, not
     * through the Rx pipeline that downAll uses. The file goes to the cache dir plus
     * IMAGE_SAVE_FOLDER. The listener is told afterwards, whatever the download returned.
     */
    public void saveImg(Context context, String currentImgUrl) {

        String imageSaveFolder = ImageSaveUtils.IMAGE_SAVE_FOLDER;
        String FOLDER_PATH = StorageHelper.PathUtils.getCacheDir(true) + imageSaveFolder;

        // 图片的名称
        String img_name = LoadingDialogUtil.getFileName(currentImgUrl);
        String path = AppUtil.downloadImg(context, ImgClassSPUtils.getInstance().getCircleDNS(currentImgUrl), FOLDER_PATH, img_name);
        if (onPraiseListener != null) {
            onPraiseListener.canPraiseListener();
        }

    }

    /**
     * Null or empty lists return before the listener is called or a dialog is shown. Otherwise the
     * listener is called first and the files are saved under StorageHelper's image directory.
     */
    public void downAll(Context context, List<String> pathList) {
        if (pathList == null || pathList.size() <= 0) {
            return;
        }
        if (onPraiseListener != null) {
            onPraiseListener.canPraiseListener();
        }
        ProgressDialog mProgressDialog = LoadingDialogUtil.showLoading(context, "下载中...", true);
        // Cancelling the dialog disposes the subscription saved in onSubscribe. The emitter's
        // isDisposed checks then stop the loop and completion.
        mProgressDialog.setOnCancelListener(dialog -> {
            if (mDownAllDisposable != null && !mDownAllDisposable.isDisposed()) {
                mDownAllDisposable.dispose();
            }

        });
        // The loop runs on the io thread, and each emission reaches the observer on the main
        // thread. A download counts as failed when the returned path is empty.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (emitter.isDisposed()) {
                return;
            }
            int count = 0;
            for (String paths : pathList) {
                if (emitter.isDisposed()) {
                    return;
                }
                ImgClassSPUtils.getInstance().getCircleDNS(paths);
                String imageSaveFolder = ImageSaveUtils.IMAGE_SAVE_FOLDER;
                String FOLDER_PATH = StorageHelper.PathUtils.getImageDir();
                // 图片的名称
                String img_name = LoadingDialogUtil.getFileName(paths);
                String path = AppUtil.downloadImg(context, ImgClassSPUtils.getInstance().getCircleDNS(paths), FOLDER_PATH, img_name);
                if (TextUtils.isEmpty(path)) {
                    // A failed image ends the stream with an error. The loop then stops at its
                    // next disposed check, so later images are not fetched.
                    emitter.onError(new Exception("下载失败"));
                    continue;
                } else {
                    count++;
                }
                // Emits the running count of successes. For 3 images the dialog shows 已下载 1/3,
                // then 2/3, then 3/3 before completion.
                emitter.onNext(count);
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDownAllDisposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mProgressDialog.setMessage(String.format(Locale.CHINA, "已下载 %d/%d", integer, pathList.size()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses through LoadingDialogUtil, not through the local dialog
                        // reference, and shows the exception message as a toast.
                        LoadingDialogUtil.dismissLoading();
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        ToastUtil.showToast("下载完成");
                        LoadingDialogUtil.dismissLoading();
                    }
                });

    }




    /**
     * Downloads the post's con_img urls into the cache dir plus IMAGE_SAVE_FOLDER and reports to
     * the listener instead of showing a dialog. Nothing happens when the info or its image list is
     * null or empty.
     */
    public void downAll(Context context, DynamicInfo dynamicInfo, OnDownLoadListener onDownLoadListener) {
        if (dynamicInfo != null && dynamicInfo.getCon_img() != null && dynamicInfo.getCon_img().size() > 0) {
            List<String> con_img = dynamicInfo.getCon_img();
            // Filled on the io thread and handed to onDownLoadSuccess on the main thread once the
            // emitter completes.
            ArrayList<String> path_list = new ArrayList<>();
            Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                if (emitter.isDisposed()) {
                    return;
                }
                int count = 0;
                for (String urlCon : con_img) {
                    String circleDNS = ImgClassSPUtils.getInstance().getCircleDNS(urlCon);
                    String imageSaveFolder = ImageSaveUtils.IMAGE_SAVE_FOLDER;
                    String FOLDER_PATH = StorageHelper.PathUtils.getCacheDir(true) + imageSaveFolder;
                    // 图片的名称
                    String img_name = LoadingDialogUtil.getFileName(urlCon);
                    String path = AppUtil.downloadImg(context, circleDNS, FOLDER_PATH, img_name);
                    // The path is added before the empty check, so on failure the list ends with
                    // an empty entry. The loop then returns, and later urls are not downloaded.
                    path_list.add(path);
                    if (TextUtils.isEmpty(path)) {
                        if (!emitter.isDisposed()) {
                            // Failure is reported through the observer's onError, so the
                            // stream ends with an error.
                            emitter.onError(new Exception("下载失败"));
                        }
                        return;
                    } else {
                        count++;
                    }

                    // Unlike the dialog version, the loop does not check for disposal between
                    // images. Once started, it runs until a failure or the end of the list.
                    emitter.onNext(count);
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDownAllDisposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadProgress(integer, con_img.size());
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            // The listener hears only failure, with no paths. The toast shows the
                            // exception message.
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadFailed();
                            }
                            ToastUtils.showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadSuccess(path_list);
                            }
                        }
                    });
        }

    }


    /**
     * Same flow as the DynamicInfo overload, but it takes the url list directly and saves into
     * FileOption's download directory. A null or empty list does nothing.
     */
    public void downAll(Context context, List<String> con_img, OnDownLoadListener onDownLoadListener) {
        if (con_img != null && con_img.size() > 0) {
            ArrayList<String> path_list = new ArrayList<>();
            Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                if (emitter.isDisposed()) {
                    return;
                }
                int count = 0;
                for (String urlCon : con_img) {
                    // 图片的名称
                    String path = AppUtil.downloadImg(context, ImgClassSPUtils.getInstance().getCircleDNS(urlCon), FileOption.Companion.getDownloadDir(), LoadingDialogUtil.getFileName(urlCon));
                    path_list.add(path);
                    if (TextUtils.isEmpty(path)) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception("下载失败"));
                        }
                        // Returning right after onError stops the loop. The first failing url ends
                        // the whole batch, and images after it are not fetched.
                        return;
                    } else {
                        count++;
                    }

                    emitter.onNext(count);
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDownAllDisposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadProgress(integer, con_img.size());
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadFailed();
                            }
                            ToastUtils.showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadSuccess(path_list);
                            }
                        }
                    });
        }

    }

    /**
     * Same flow as the list overload, but it saves into the folder the caller passes. The folder
     * is passed to downloadImg as given.
     */
    public void downAll(Context context, List<String> con_img, String fileFolder, OnDownLoadListener onDownLoadListener) {
        if (con_img != null && con_img.size() > 0) {
            ArrayList<String> path_list = new ArrayList<>();
            Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                if (emitter.isDisposed()) {
                    return;
                }
                int count = 0;
                for (String urlCon : con_img) {
                    String path = AppUtil.downloadImg(context, ImgClassSPUtils.getInstance().getCircleDNS(urlCon), fileFolder, LoadingDialogUtil.getFileName(urlCon));
                    // On success path_list has one entry per url, in input order. On failure its
                    // last entry is the empty path for the url that failed.
                    path_list.add(path);
                    if (TextUtils.isEmpty(path)) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Exception("下载失败"));
                        }
                        return;
                    } else {
                        count++;
                    }

                    emitter.onNext(count);
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }

            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDownAllDisposable = d;
                        }

                        @Override
                        public void onNext(Integer integer) {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadProgress(integer, con_img.size());
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadFailed();
                            }
                            ToastUtils.showToast(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            if (onDownLoadListener != null) {
                                onDownLoadListener.onDownLoadSuccess(path_list);
                            }
                        }
                    });
        }
    }
}
