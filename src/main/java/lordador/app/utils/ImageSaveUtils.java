package lordador.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.common.Md5Util;
import com.common.StorageHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures of the older screens. The *_DIR names are folders under the app's storage root
 * (StorageHelper.PathUtils); a save returns the written file's path, or "" when nothing was written.
 * Saves meant for the user's album (saveBitmapToDir, saveImage, saveToGallery) go to the pictures
 * folder and are announced to the media scanner.
 */
public class ImageSaveUtils {

    public static final String SAVE_DIR = "save";
    public static final String SHARE_DIR = "share";
    public static final String SHARE_DIRECTORY = SHARE_DIR;
    public static final String ALBUM_DIR = "album";
    public static final String AVATAR_DIR = "avatar";
    public static final String WALLPAPER_DIR = "wallpaper";
    public static final String TAO_TU_DIR = "taotu";
    public static final String IMAGE_DIR = "image";
    public static final String IMAGE_SAVE_FOLDER = "images";
    public static final String CUT_FOLDER_NAME = "cut";
    public static final String DIR_NAME = SAVE_DIR;
    public static final String SAVE_PATH = SAVE_DIR;
    public static final String saveDir = SAVE_DIR;
    public static final String TYPE_CUT = "cut";

    /** Saves into folderName under the storage root as fileName.jpg. */
    public static String saveBitmap(Context context, String folderName, Bitmap bitmap, String fileName) {
        return write(new File(StorageHelper.PathUtils.getRootPath(true) + folderName), fileName + ".jpg", bitmap, true);
    }

    /** Saves into the folder at dirPath; overwrite false keeps an existing file and writes beside it. */
    public static String saveBitmap(String dirPath, String fileName, Bitmap bitmap, boolean overwrite) {
        File dir = new File(dirPath);
        if (!overwrite && new File(dir, fileName).exists()) {
            int dot = fileName.lastIndexOf('.');
            String stamp = "_" + System.currentTimeMillis();
            fileName = dot < 0 ? fileName + stamp : fileName.substring(0, dot) + stamp + fileName.substring(dot);
        }
        return write(dir, fileName, bitmap, true);
    }

    /** Saves into folderName under the storage root under a new name. */
    public static String saveBitmap(Context context, Bitmap bitmap, String folderName) {
        return saveBitmap(context, bitmap, folderName, "");
    }

    /** Saves into folderName (the root when empty) as prefix plus the time. */
    public static String saveBitmap(Context context, Bitmap bitmap, String folderName, String prefix) {
        String root = StorageHelper.PathUtils.getRootPath(true);
        File dir = TextUtils.isEmpty(folderName) ? new File(root) : new File(root + folderName);
        return write(dir, prefix + System.currentTimeMillis() + ".jpg", bitmap, true);
    }

    /** Saves one tile of a cut picture: its name tells the source, the type, the tile and the layout. */
    public static String saveBitmap(Context context, String type, Bitmap bitmap, String url, String position, String layoutIndex) {
        String name = Md5Util.md5(url) + "@" + type + "@" + layoutIndex + "@" + position + ".jpg";
        return write(new File(StorageHelper.PathUtils.getRootPath(true) + CUT_FOLDER_NAME), name, bitmap, true);
    }

    /** Saves into folderName in the pictures folder as fileName.jpg and tells the media scanner. */
    public static String saveBitmapToDir(Context context, String folderName, Bitmap bitmap, String fileName) {
        String path = write(new File(StorageHelper.PathUtils.getPictureDir() + folderName), fileName + ".jpg", bitmap, true);
        scan(context, path);
        return path;
    }

    public static String saveImage(Context context, String folderName, Bitmap bitmap, String fileName) {
        return saveBitmapToDir(context, folderName, bitmap, fileName);
    }

    public static String saveToGallery(Context context, String folderName, Bitmap bitmap) {
        return saveBitmapToDir(context, folderName, bitmap, String.valueOf(System.currentTimeMillis()));
    }

    /** The view as drawn now, at its laid-out size; null when it has no size. */
    public static Bitmap viewToBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getBitmapFromView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap loadBitmapFromView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap createBitmapFromView(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap createBitmap(View view) {
        return viewToBitmap(view);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static String write(File dir, String fileName, Bitmap bitmap, boolean mkdirs) {
        if (bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        if (mkdirs && !dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return "";
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }

    private static void scan(Context context, String path) {
        if (context != null && !TextUtils.isEmpty(path)) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
        }
    }
}
