package lordador.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.pelletia.library.custom.ExtKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import find.bean.DynamicInfo;
import com.pelletia.library.api.VideoBean;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Small helpers of the older screens: compound drawables, counts, bitmaps, file names, the app's version. */
public class AppUtil {

    /** Puts the drawable beside the text: 1 left, 2 top, 3 right, 4 bottom. */
    public static void setTextDrawable(int resId, int direction, TextView textView) {
        if (textView != null) ExtKt.setTextDrawable(textView, resId, direction);
    }

    public static void setTextDrawable(int resId, int direction, TextView textView, Context context) {
        setTextDrawable(resId, direction, textView);
    }

    public static void deleteTextDrawable(TextView textView) {
        if (textView != null) ExtKt.deleteTextDrawable(textView);
    }

    /** The gap between the text and its drawable, in dp. */
    public static void setTextDrawablePadding(TextView textView, int dp) {
        if (textView != null) textView.setCompoundDrawablePadding(Math.round(ExtKt.dp2px(dp)));
    }

    /** A count as people read it: 12345 gives 1.2w. */
    public static String getFormatNum(int count) {
        return ExtKt.formatSafe(count);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) return new byte[0];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The file name without folder and extension, e.g. a/b/font_1.ttf gives font_1. */
    public static String getFileNameNoSuffix(String path) {
        String name = ExtKt.getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String getImgMimeType(String path) {
        return ExtKt.getImgMimeType(path);
    }

    /** The picture's width and height, read without loading it. */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static boolean isGif(String path) {
        return path != null && path.toLowerCase().split("\\?")[0].endsWith(".gif");
    }

    public static String toURLEncoded(String text) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isActivityDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** Spaces can't be typed into the field. */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
        editText.setFilters(new InputFilter[]{noSpace});
    }

    /** The folder the timer pictures are kept in (created when missing). */
    public static String getTimerFolderPath(Context context) {
        File dir = new File(context.getFilesDir(), "timer");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getTimerFolderPath() {
        return getTimerFolderPath(AppContextHolder.getContext());
    }

    /** The package of the task on top (this app's own when others can't be seen). */
    public static String getTopAppName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo info : list) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    private static PackageInfo packageInfo() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Opens another app by its scheme (or package), as the current app does. */
    public static void OpenAppUsePackage(Context context, String scheme) {
        com.pelletia.library.custom.AppUtil.INSTANCE.OpenAppUsePackage(context, scheme);
    }

    /** The praised icon of a post's like skin (every skin shows the same one). */
    public static int getHasPraiseIcon(int likeIconType) {
        return R.mipmap.ic_core_has_praise;
    }

    /** The not-yet-praised icon of a post's like skin (every skin shows the same one). */
    public static int getNoPraiseIcon(int likeIconType) {
        return R.mipmap.ic_core_no_praise;
    }

    /** The like animation of a post's like skin: type 2 has its own, every other type the default. */
    public static String getPraiseJsonNam(int likeIconType) {
        return likeIconType == 2 ? "praise_style_2.json" : "praise.json";
    }

    /** Opens the chat with the user whose IM id is chatId (the current app's chat page). */
    public static void goToChat(Context context, String chatId, String comeFrom) {
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showSingleChat(context, chatId, comeFrom);
    }

    /**
     * Downloads url into folder/fileName (blocking: call it off the main thread). Returns the saved
     * file's path, or "" when the url is empty or the download fails (a partial file is removed).
     */
    public static String downloadImg(Context context, String url, String folder, String fileName) {
        if (url == null || url.isEmpty() || folder == null || fileName == null) return "";
        File dir = new File(folder);
        if (!dir.exists() && !dir.mkdirs()) return "";
        File out = new File(dir, fileName);
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() / 100 != 2) return "";
            try (java.io.InputStream in = connection.getInputStream();
                 java.io.OutputStream os = new java.io.FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            out.delete();
            return "";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Hears the items a split gives, on the main thread. */
    public interface OnSplitDynamicInfoListener {
        void onSplitSuccess(ArrayList<DynamicInfo> newItems);

        void onSplitError(Throwable e);
    }

    public static void splitDynamicInfo(DynamicInfo info, OnSplitDynamicInfoListener listener) {
        splitDynamicInfo(Collections.singletonList(info), listener);
    }

    /**
     * Off the main thread, turns each lovers' video post (type 5) into one video item (type 7) per video it
     * holds; other posts stay as they are.
     */
    public static void splitDynamicInfo(List<DynamicInfo> list, OnSplitDynamicInfoListener listener) {
        Observable.fromCallable(() -> {
                    ArrayList<DynamicInfo> items = new ArrayList<>();
                    for (DynamicInfo info : list) {
                        if (info.getType() != DynamicInfo.TYPE_LOVERS_VIDEO) {
                            items.add(info);
                            continue;
                        }
                        List<VideoBean> videos = info.getVideos();
                        if ((videos == null || videos.isEmpty()) && info.getVideo() != null) {
                            videos = Collections.singletonList(info.getVideo());
                        }
                        if (videos == null) {
                            continue;
                        }
                        for (VideoBean video : videos) {
                            DynamicInfo item = (DynamicInfo) info.clone();
                            item.setType(DynamicInfo.TYPE_VIDEO);
                            item.setVideo(video);
                            items.add(item);
                        }
                    }
                    return items;
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSplitSuccess, listener::onSplitError);
    }
}
