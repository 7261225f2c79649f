/*
 * Maps a fixed set of font keys to download URLs, keeps each font under the app's private files
 * directory, and downloads a font through the FileDownloader library. getMap supplies the URL and
 * getPath the local target; startDownload joins them and reports the outcome through a
 * downloadCallback. isExistFont checks the same path, so a caller can test for the file before
 * downloading.
 */
package com.pelletia.library.FileDown;

import android.content.Context;
import android.text.TextUtils;

import common.collection.MemeTempleFragment;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.pelletia.library.custom.LoggerExtKt;

import java.io.File;

public class FontDownloader {

    private static final String TAG = "FontDownloader";

    /**
     * Public and mutable; getMap reads it on each call, so a change affects every map built
     * afterwards.
     */
    public static String font_dns = "http://fonts.example/";

    /**
     * Builds a new map on every call; its keys are the font names that startDownload accepts. The
     * "cushu" entry is a full literal URL, so it ignores font_dns. Three remote files end in
     * upper-case .TTF, while the local file always ends in .ttf.
     */
    public static MemeTempleFragment<String, String> getMap() {
        MemeTempleFragment<String, String> fragment = new MemeTempleFragment<>();
        fragment.put("keai", font_dns + "keai.ttf");
        fragment.put("shouxie", font_dns + "shouxie.ttf");
        fragment.put("manhua", font_dns + "manhuati.ttf");
        fragment.put("qianming", font_dns + "qianmingti.ttf");
        fragment.put("xiawucha", font_dns + "xiawucha.ttf");
        fragment.put("gangbi", font_dns + "gb.ttf");
        fragment.put("make", font_dns + "mk.ttf");
        fragment.put("tese", font_dns + "ts.ttf");
        fragment.put("yuanyuan", font_dns + "yy.ttf");

        fragment.put("kaile", font_dns + "kaile.TTF");
        fragment.put("rixi", font_dns + "laihu.TTF");
        fragment.put("haibao", font_dns + "haibao.TTF");

        fragment.put("xianer", font_dns + "xianerti.ttf");
        fragment.put("cushu", "http://fonts.example/static/ttf/cushu.ttf");

        return fragment;
    }

    /**
     * Goes through getPath, so even this existence check creates the font folder if it is missing.
     */
    public static boolean isExistFont(Context context, String fontName) {
        File file = new File(getPath(context, fontName));
        return file.exists();
    }

    /**
     * Creates the folder as a side effect, then returns files dir, folder, fontName and ".ttf";
     * for "kaile" that is <filesDir>/字体/kaile.ttf.
     */
    public static String getPath(Context context, String fontName) {
        String path = context.getFilesDir() + File.separator + "字体";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path + File.separator + fontName + ".ttf";
    }


    /**
     * An unknown or empty name returns here with no callback at all, so a caller waiting on
     * onSuccess or onError hears nothing.
     */
    public static void startDownload(Context context, String fontName, final downloadCallback callback) {
        String url = getMap().get(fontName);
        if (TextUtils.isEmpty(url)) return;

        String path = getPath(context, fontName);

        // With false, setPath treats path as the target file rather than a directory; results
        // reach the caller only through the listener below.
        FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        LoggerExtKt.loggerD("下载进度: " + soFarBytes + " / " + totalBytes, TAG);
                    }

                    @Override
                    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        // The File is built from the task's path, which equals getPath for this
                        // font.
                        if (task != null && callback != null) {
                            callback.onSuccess(new File(task.getPath()));
                            LoggerExtKt.loggerD("字体下载路径：" + task.getPath(), TAG);
                        }
                    }

                    @Override
                    protected void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                        if (callback != null) {
                            callback.onError(e, true);
                        }
                    }

                    @Override
                    protected void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Result contract for startDownload: onSuccess gets the downloaded file, onError the failure
     * plus a flag that startDownload always sets to true.
     */
    public interface downloadCallback {
        void onSuccess(File file);

        void onError(Throwable t, boolean isLocalFileDown);
    }

}
