package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.publish.DeviceMediaStore;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelletia.library.custom.LoadingDialog;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Saving a post's pictures (the full-screen viewer's download button, an original post's follow-first dialog, the post
 * page's 全部下载, a video post's 下载视频 and a picture set's row, each ending in 下载成功 with its spinner closed) and
 * a video set as the live wallpaper from the viewer. The app's FileDownloader work runs in its declared service, bound
 * as Android binds it; each file lands where FileDownUtils puts it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadsTest {

    private static final String VIEWER = "post.main.mvp.ui.activity.SlidePreviewActivity";

    private BackendServer backend;
    private Store.User author;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        author = backend.store().loginByUuid("device-author", 1, 0, 0, "小满", "");
    }

    /**
     * Starts the app signed in, on a device that lets it write its storage (granted, with free space), keeps a
     * gallery (the media store) and binds the downloader's service.
     */
    private Activity start() throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "download-device");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100_000, 100_000, 100_000);
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        StartHarness.serveBinds(FileDownloadService.SeparateProcessService.class);
        return main;
    }

    /** A post of the author's with these served pictures. */
    private JsonObject post(String text, int type, String... pictures) {
        JsonObject post = CommunityRoutes.addPost(backend.store(), author, text, type, 3, "",
                pictures.length == 0 ? "" : backend.baseUrl() + pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            for (String list : new String[]{"con_img", "pre_con_img", "suf_con_img"}) {
                post.getAsJsonArray(list).add(backend.baseUrl() + pictures[i]);
            }
        }
        return post;
    }

    /** The post's page, then the full-screen viewer its first picture (or its video's play button) opens. */
    private Activity viewer(int postId, String text, String tapped) throws Exception {
        Activity detail = PostManageTest.showDetail(backend, start(), postId, text);
        View[] target = new View[1];
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(() -> {
            target[0] = StartHarness.find(detail.getWindow().getDecorView(), tapped);
            if (target[0] instanceof ViewGroup) {
                target[0] = ((ViewGroup) target[0]).getChildAt(0);
            }
            return target[0] != null;
        }, 15000));
        StartHarness.tap(target[0]);
        return TopicPostsTest.next(VIEWER);
    }

    /** Waits (15 s) while the main looper's clock runs along: the downloader hands its results over after a delay. */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return condition.getAsBoolean();
        }, 15000);
    }

    private static File saved(String dir, String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(dir), name);
    }

    private byte[] served(String path) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void theViewerSavesThePictureAndShowsTheDownloadGuide() throws Exception {
        Activity viewer = viewer(post("湖边的晚霞", 1, "media/sunset.png").get("id").getAsInt(), "湖边的晚霞",
                "nine_grid");
        StartHarness.tap(StartHarness.find(viewer.getWindow().getDecorView(), "iv_download"));
        File file = saved(Environment.DIRECTORY_DCIM, "sunset.png");
        boolean done = waitFor(() -> file.length() > 0 && PostReportTest.inDialog(viewer, "tvSubmit") != null);
        assertTrue(backend.answers() + StartHarness.describe(viewer), done);
        assertArrayEquals(served("media/sunset.png"), Files.readAllBytes(file.toPath()));
        // and the gallery lists a copy
        try (Cursor gallery = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(gallery.moveToLast());
            File copy = new File(gallery.getString(0));
            assertEquals("sunset.png", copy.getName());
            assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void anOriginalPostIsSavedOnceItsAuthorIsFollowed() throws Exception {
        JsonObject post = post("原创插画", 1, "media/drawing.png");
        post.addProperty("is_original", 1);
        // (the page marks the text as original, so it waits for the author's name)
        Activity viewer = viewer(post.get("id").getAsInt(), "小满", "nine_grid");
        StartHarness.tap(StartHarness.find(viewer.getWindow().getDecorView(), "iv_download"));
        View[] download = new View[1];
        assertTrue(StartHarness.describe(viewer), StartHarness.waitFor(
                () -> (download[0] = PostReportTest.inDialog(viewer, "tv_download")) != null, 15000));
        assertEquals("关注作者并下载", ((android.widget.TextView) download[0]).getText().toString());
        assertTrue("nothing is saved before the follow", !saved(Environment.DIRECTORY_DCIM, "drawing.png").exists());

        StartHarness.tap(download[0]);
        File file = saved(Environment.DIRECTORY_DCIM, "drawing.png");
        boolean done = waitFor(() -> file.length() > 0 && "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.answers() + " toast: " + ShadowToast.getTextOfLatestToast(), done);
        assertTrue(ImRoutes.follows(backend.store(), UserInfoExt.INSTANCE.getUserId(), author.id));
    }

    @Test
    public void thePostsPageSavesAllItsPictures() throws Exception {
        int postId = post("两张壁纸", 1, "media/left.png", "media/right.png").get("id").getAsInt();
        Activity detail = PostManageTest.showDetail(backend, start(), postId, "两张壁纸");
        StartHarness.tap(PostManageTest.row(
                (RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_top_func"), "全部下载"));
        Dialog spinner = spinner("下载中...");
        File left = saved(Environment.DIRECTORY_DCIM, "left.png");
        File right = saved(Environment.DIRECTORY_DCIM, "right.png");
        boolean done = waitFor(() -> left.length() > 0 && right.length() > 0 && finished(spinner));
        assertTrue(backend.answers() + " toast: " + ShadowToast.getTextOfLatestToast(), done);
        assertArrayEquals(served("media/right.png"), Files.readAllBytes(right.toPath()));
    }

    @Test
    public void aVideoPostsPageSavesItsVideo() throws Exception {
        byte[] clip = "a river clip".getBytes(StandardCharsets.UTF_8);
        JsonObject video = new JsonObject();
        video.addProperty("video_url", upload(author, "river.mp4", clip));
        video.addProperty("cover", backend.baseUrl() + "media/river.png");
        JsonObject post = post("小河", 7);
        post.add("video", video);
        Activity detail = PostManageTest.showDetail(backend, start(), post.get("id").getAsInt(), "小河");
        StartHarness.tap(PostManageTest.row(
                (RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_top_func"), "下载视频"));
        File file = saved(Environment.DIRECTORY_MOVIES, "river.mp4");
        boolean done = waitFor(() -> file.length() > 0 && "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.answers() + " toast: " + ShadowToast.getTextOfLatestToast(), done);
        assertArrayEquals(clip, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPictureSetsRowIsSaved() throws Exception {
        JsonObject post = post("情侣头像", 3);
        JsonObject set = new JsonObject(); // a row of the set: an avatar and its card
        set.addProperty("id", 1);
        set.addProperty("post_id", post.get("id").getAsInt());
        set.addProperty("nickname", "晚风");
        set.addProperty("memo", "等风来");
        set.addProperty("q_avatar", backend.baseUrl() + "media/set-avatar.png");
        set.addProperty("q_card", backend.baseUrl() + "media/set-card.png");
        set.addProperty("status", 1);
        JsonArray rows = new JsonArray();
        rows.add(set);
        post.add("cardinfo", rows);
        Activity detail = PostManageTest.showDetail(backend, start(), post.get("id").getAsInt(), "晚风");
        View row = PostManageTest.row(
                (RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_tao_tu"), "晚风");
        StartHarness.tap(StartHarness.find(row, "tv_down_tao_tu"));
        Dialog spinner = spinner("套图下载中...");
        File avatar = saved(Environment.DIRECTORY_DCIM, "set-avatar.png");
        File card = saved(Environment.DIRECTORY_DCIM, "set-card.png");
        boolean done = waitFor(() -> avatar.length() > 0 && card.length() > 0 && finished(spinner));
        assertTrue(backend.answers() + " toast: " + ShadowToast.getTextOfLatestToast(), done);
        assertArrayEquals(served("media/set-card.png"), Files.readAllBytes(card.toPath()));
    }

    /** The page's spinner (the app's LoadingDialog) once it has shown with this message. */
    private static Dialog spinner(String message) {
        assertTrue("the spinner shows", StartHarness.waitFor(
                () -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                        && message.equals(((LoadingDialog) ShadowDialog.getLatestDialog()).getMessages()), 15000));
        return ShadowDialog.getLatestDialog();
    }

    /** The download is over as the user sees it: the spinner has closed and 下载成功 shows. */
    private static boolean finished(Dialog spinner) {
        return !spinner.isShowing() && "下载成功".equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theViewerSetsAVideoAsTheLiveWallpaper() throws Exception {
        byte[] clip = "a short clip".getBytes(StandardCharsets.UTF_8);
        JsonObject video = new JsonObject();
        video.addProperty("video_url", upload(author, "wave.mp4", clip));
        video.addProperty("cover", backend.baseUrl() + "media/wave.png");
        JsonObject post = post("海浪", 7);
        post.add("video", video);

        Activity viewer = viewer(post.get("id").getAsInt(), "海浪", "ivPlay");
        StartHarness.tap(StartHarness.find(viewer.getWindow().getDecorView(), "tvSetWallpaper"));
        View[] noSound = new View[1];
        assertTrue(StartHarness.describe(viewer), StartHarness.waitFor(
                () -> (noSound[0] = PostReportTest.inDialog(viewer, "tvSetNoVoiceWallPaper")) != null, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(noSound[0]);

        Intent[] started = new Intent[1];
        boolean done = waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(backend.answers().toString(), done);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started[0].getAction());
        ComponentName service = started[0].getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("tools.main.mvp.ui.service.DownTimerLivePaperService", service.getClassName());
        File file = saved(Environment.DIRECTORY_MOVIES, "wave.mp4");
        assertEquals(file.getAbsolutePath(), com.pelletia.library.custom.DynamicWallpaperSp.INSTANCE.getVideoUrl());
        assertArrayEquals(clip, Files.readAllBytes(file.toPath()));
    }

    /** A user's app uploads a file as publishing does (where to from GET /obs, then PUT); the file's url. */
    private String upload(Store.User user, String name, byte[] bytes) throws Exception {
        HttpURLConnection obs = (HttpURLConnection) new URL(backend.baseUrl() + "obs?token=" + user.token).openConnection();
        String url;
        try (InputStreamReader in = new InputStreamReader(obs.getInputStream(), StandardCharsets.UTF_8)) {
            url = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("obs_info")
                    .get("obs_url").getAsString() + name;
        }
        HttpURLConnection put = (HttpURLConnection) new URL(url).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        assertEquals(200, put.getResponseCode());
        return url;
    }
}
