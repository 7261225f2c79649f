package lordador.ui.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.common.StorageHelper;

import java.io.File;

/**
 * 网页选择文件：拍照（请求码 110，照片路径存在 filePath）、相册（111）、文件（112）
 */
public class FileChooserUtils {

    /**
     * 拍照时照片保存的路径
     */
    public static String filePath;

    public static void openChooser(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"拍照", "相册", "文件"}, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            takePhoto(activity);
                            break;
                        case 1:
                            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            pick.setType("image/*");
                            activity.startActivityForResult(pick, 111);
                            break;
                        default:
                            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
                            content.addCategory(Intent.CATEGORY_OPENABLE);
                            content.setType("*/*");
                            activity.startActivityForResult(content, 112);
                            break;
                    }
                })
                .show();
    }

    private static void takePhoto(Activity activity) {
        File dir = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        filePath = photo.getAbsolutePath();
        Uri uri = StorageHelper.PathUtils.getUri(activity, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 110);
    }
}
