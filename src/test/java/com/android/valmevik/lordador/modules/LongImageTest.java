package com.android.valmevik.lordador.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The long-picture page (route /Detail/LongImgActivity, opened from a post's "see the long picture"): it fetches the
 * picture (a file, or a picture the backend serves) into the app's picture folder and shows it, the progress ring
 * going away; a picture that can't be fetched is reported.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LongImageTest {

    @Test
    public void theLongPictureIsFetchedAndShown() throws Exception {
        StartHarness.backend();
        StartHarness.launchToMainScreen();
        Application app = RuntimeEnvironment.getApplication();
        File picture = new File(app.getCacheDir(), "long-picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open("file://" + picture.getAbsolutePath());
        assertTrue(new File(app.getExternalFilesDir("img"), "long-picture.png").isFile());
    }

    @Test
    public void aLongPictureOfTheBackendIsDownloadedAndShown() throws Exception {
        BackendServer backend = StartHarness.backend();
        StartHarness.launchToMainScreen();
        open(backend.baseUrl() + "static/long-picture-2.png");
        assertTrue(backend.answers().contains("GET /static/long-picture-2.png -> 200"));
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir("img"), "long-picture-2.png").isFile());
    }

    @Test
    public void aLongPictureThatCannotBeFetchedIsReported() throws Exception {
        StartHarness.backend();
        StartHarness.launchToMainScreen();
        open("file://" + new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-such-picture.png").getAbsolutePath());
        assertEquals("下载失败，请稍候重试", ShadowToast.getTextOfLatestToast());
    }

    private static void open(String path) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        RouterHelper.INSTANCE.showLongImgActivity(path);
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("post.main.mvp.ui.activity.LongImgActivity", open.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open)
                .setup().get();
        // looked up by id, not by what is shown: the fetch may already be done and the ring gone
        View ring = page.findViewById(page.getResources().getIdentifier("circleProgressView", "id", page.getPackageName()));
        assertTrue("the picture is fetched", StartHarness.waitFor(() -> ring.getVisibility() == View.GONE, 10000));
    }
}
