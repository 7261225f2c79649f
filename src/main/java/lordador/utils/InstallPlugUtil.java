/*
 * Offers to install a plugin APK bundled in the app's assets and launches the system installer for
 * it. On confirmation the dialog copies the asset into the cache dir with copyAssetsFile, then
 * installApk builds an ACTION_VIEW intent through getInstallAppIntent and starts it from the
 * application context. setWallpaper shows the dialog only when the plugin package is missing and
 * returns true if it is already installed; updatePlug shows the same dialog when the given version
 * code is below PLUG_CURRENT_VERSION_CODE and returns true when it did. Both return before the
 * user answers the dialog.
 */
package lordador.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.android.valmevik.lordador.R;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtils;

import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;
import talvilia.lib.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

public class InstallPlugUtil {
    private static final String TAG = "InstallPlugUtil";
    /**
     * This drives both the asset filename and updatePlug's check. For example, 102 gives
     * "xjlPlug-102-release.apk", so a matching asset must exist for any new value.
     */
    public static final int PLUG_CURRENT_VERSION_CODE = 102;
    /**
     * setWallpaper treats the plugin as present when a package with exactly this name is
     * installed.
     */
    private static final String PLUG_APP_PACKAGE_NAME = "com.valmevik.elfassistant";
    /**
     * Locale.CHINA keeps the formatted digits ASCII whatever the device locale is.
     */
    private static final String PLUG_APP_FILENAME = String.format(Locale.CHINA, "xjlPlug-%d-release.apk", PLUG_CURRENT_VERSION_CODE);


    /**
     * Copies the asset to path/test.apk and overwrites any earlier copy. mkdir creates only the
     * last folder level, so the parent of path must exist. Returns the absolute path, or null on
     * any failure.
     */
    private static String copyAssetsFile(Context context, String fileName, String path) {
        // If the asset does not exist, open throws an IOException and the method falls through to
        // return null.
        try (InputStream open = context.getAssets().open(fileName)) {
            File fileN = new File(path);
            if (!fileN.exists()) {
                fileN.mkdir();
            }
            // The copy is always named test.apk whatever fileName is, so setWallpaper and
            // updatePlug write the same file and the name carries no version.
            File file = new File(path + File.separator + "test.apk");
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so an older copy is fully replaced
            // rather than partly overwritten.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1 KB chunks until read returns 0 or -1.
                while ((read = open.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, read);
                }
                open.close();
                fileOutputStream.close();
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            // IOException is printed and any other exception is swallowed; both lead to the null
            // return below.
            e.printStackTrace();
        } catch (Exception e) {

        }
        // A null here reaches installApk, which toasts instead of installing.
        return null;
    }

    private static void installApk(String result) {
        // A null or empty path from a failed copy shows a toast and skips the install.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast("安装包出错");
            return;
        }
        Intent installAppIntent = getInstallAppIntent(new File(result), true);
        // The intent is started from the application context, which is why getInstallAppIntent is
        // called with isNewTask true.
        AppContextHolder.getContext().startActivity(installAppIntent);
    }


    private static Intent getInstallAppIntent(File apkFile, boolean isNewTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data;
        // Below API 24 a plain file Uri is passed; from N on, passing a file Uri to another app
        // throws, so a FileProvider content Uri with authority package name plus ".fileprovider"
        // is used, and that provider must be declared with a path covering the cache dir.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(apkFile);
        } else {
            String authority = AppContextHolder.getContext().getPackageName() + ".fileprovider";
            data = FileProvider.getUriForFile(AppContextHolder.getContext(), authority, apkFile);
            // Lets the package installer read the content Uri. setFlags replaces any flags, so
            // NEW_TASK is added after it.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Read permission on the Uri is granted to this app's own package name.
        AppContextHolder.getContext().grantUriPermission(AppContextHolder.getContext().getPackageName(), data,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // This MIME type is what routes the intent to the package installer.
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        if (isNewTask) {
            // Required because installApk starts the activity from the application context, not
            // from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }


    /**
     * Scans the full installed-package list. A null or empty name is never reported as installed.
     */
    public static boolean checkAppInstalled(Context context,
                                            final String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for no extra package details; on Android 11 and later the list only holds
        // packages visible to this app.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList == null || packageInfoList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < packageInfoList.size(); i++) {
            if (packageName.equals(packageInfoList.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    //   默认安装弹框
    public static boolean setWallpaper(FragmentManager fragmentManager) {
        // An installed plugin short-circuits with true and no dialog.
        if (checkAppInstalled(AppContextHolder.getContext(), PLUG_APP_PACKAGE_NAME)) {

            return true;
        }
        // The dialog is built here and shown through fragmentManager; the buttons are wired in
        // convertView when its view is created.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_plug_install)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder helper, BaseNiceDialog dialog) {
                        TextView tv_content = helper.getView(R.id.tv_content);
                        TextView btn_ok = helper.getView(R.id.btn_ok);
                        TextView btn_cancel = helper.getView(R.id.btn_cancel);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The asset copy runs inside the click handler, so on the main
                                // thread.
                                String cacheDir = StorageHelper.PathUtils.getCacheDir(true);
                                // The copy writes to the cache dir from getCacheDir(true), and a
                                // null result is handled inside installApk.
                                String plugPath = copyAssetsFile(AppContextHolder.getContext(), PLUG_APP_FILENAME, cacheDir);
                                installApk(plugPath);
                                // Dismissing with state loss allowed avoids an exception if the
                                // host state was already saved.
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }

                }).setMargin(58)
                .show(fragmentManager);

        // false means the plugin was missing and the dialog was shown, not that the install
        // succeeded.
        return false;
    }

    //    插件安装提醒弹窗
    public static boolean updatePlug(int versionCode, FragmentManager fragmentManager) {
        // For example, versionCode 101 is below 102 and shows the dialog, while 102 or more only
        // logs and returns false.
        if (versionCode >= PLUG_CURRENT_VERSION_CODE) {
            //插件已经是最新版本不需要更新
            LogUtils.debug(TAG, "插件已经是最新版本不需要更新");
            return false;
        }
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_plug_install)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder helper, BaseNiceDialog dialog) {
                        TextView tv_content = helper.getView(R.id.tv_content);
                        TextView btn_ok = helper.getView(R.id.btn_ok);
                        TextView btn_cancel = helper.getView(R.id.btn_cancel);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String cacheDir = StorageHelper.PathUtils.getCacheDir(true);
                                // The bundled asset for PLUG_CURRENT_VERSION_CODE is copied
                                // whatever versionCode was passed in.
                                String plugPath = copyAssetsFile(AppContextHolder.getContext(), PLUG_APP_FILENAME, cacheDir);
                                installApk(plugPath);
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }

                }).setMargin(58)
                .show(fragmentManager);

        // Here true means an update dialog was shown, the opposite sense of setWallpaper's return.
        return true;
    }

}
