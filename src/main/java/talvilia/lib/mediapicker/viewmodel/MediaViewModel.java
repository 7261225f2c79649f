package talvilia.lib.mediapicker.viewmodel;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import talvilia.lib.base.BaseViewModel2;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.bean.MediaFolder;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;

/**
 * Reads the device's pictures and/or videos (config.mediaType: 0 pictures, 1 videos, 2 both) from the
 * media store, newest first, and groups them into folders: first one folder of everything, then one a
 * bucket. Reports the list and the folders to the screen's callback.
 */
public class MediaViewModel extends BaseViewModel2<ResultCallback<Pair<List<MediaBean>, List<MediaFolder>>>> {
    private final Context context;

    public MediaViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public void loadMedia(final MediaPickerConfig config) {
        if (mRxCallBack != null) {
            mRxCallBack._onStart();
        }
        Observable<Pair<List<MediaBean>, List<MediaFolder>>> load = Observable.fromCallable(() -> query(config.mediaType));
        addSubscribe(load, new DisposableObserver<Pair<List<MediaBean>, List<MediaFolder>>>() {
            @Override
            public void onNext(Pair<List<MediaBean>, List<MediaFolder>> result) {
                if (mRxCallBack != null) {
                    mRxCallBack._onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mRxCallBack != null) {
                    mRxCallBack._onError(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private Pair<List<MediaBean>, List<MediaFolder>> query(int mediaType) {
        List<MediaBean> all = new ArrayList<>();
        if (mediaType != 1) {
            all.addAll(queryStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false));
        }
        if (mediaType != 0) {
            all.addAll(queryStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true));
        }
        Collections.sort(all);
        MediaFolder allFolder = new MediaFolder(mediaType == 1 ? "所有视频" : mediaType == 0 ? "所有图片" : "图片和视频");
        allFolder.getMedia().addAll(all);
        Map<String, MediaFolder> buckets = new LinkedHashMap<>();
        for (MediaBean bean : all) {
            String bucket = bean.getBucketName() == null ? "" : bean.getBucketName();
            MediaFolder folder = buckets.get(bucket);
            if (folder == null) {
                folder = new MediaFolder(bucket);
                buckets.put(bucket, folder);
            }
            folder.getMedia().add(bean);
        }
        List<MediaFolder> folders = new ArrayList<>();
        folders.add(allFolder);
        folders.addAll(buckets.values());
        return new Pair<>(all, folders);
    }

    private List<MediaBean> queryStore(Uri uri, boolean video) {
        List<MediaBean> list = new ArrayList<>();
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT};
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                long duration = video ? cursor.getLong(6) : 0;
                list.add(new MediaBean(path, cursor.getString(1), cursor.getLong(2), video, duration,
                        cursor.getString(3), cursor.getInt(4), cursor.getInt(5)));
            }
        }
        return list;
    }
}
