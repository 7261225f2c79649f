package com.android.valmevik.lordador.publish;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.StartHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

/** The steps the publish tests share: the phone's pictures, the way to the publish page, picking a picture. */
public final class PublishSteps {

    private PublishSteps() {
    }

    /** One picture on the phone, readable by the app. */
    public static DeviceMediaStore.Picture pictureOnThePhone(File dir) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMediaStore.PICTURES.clear();
        DeviceMediaStore.Picture picture = DeviceMediaStore.addPicture(dir, "IMG_0001.png");
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        return picture;
    }

    /**
     * Starts the app, agrees to the terms, opens the find-image tab, taps its publish button and, in the publish
     * picker (the areas the backend offers), the avatar area: the publish page that opens.
     */
    static Activity openAvatarPublishPage(BackendServer backend) throws Exception {
        Activity main = openPublishPicker(backend);
        return openFromPicker(main, StartHarness.find(StartHarness.topWindow(main), "ivHeadBg"));
    }

    /**
     * Starts the app, agrees to the terms, opens the find-image tab and taps its publish button: the main screen,
     * with the publish picker (the areas the backend offers) over it.
     */
    static Activity openPublishPicker(BackendServer backend) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        tabs(main).getTabAt(2).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> StartHarness.find(main.getWindow().getDecorView(), "ivPublish") != null, 15000));
        StartHarness.tap(StartHarness.find(main.getWindow().getDecorView(), "ivPublish"));
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(main), "ivHeadBg") != null, 15000));
        assertTrue(backend.calls().contains("GET /post-info"));
        View picker = StartHarness.topWindow(main);
        assertEquals("头像", ((TextView) StartHarness.find(picker, "tvHead")).getText().toString());
        return main;
    }

    /** Taps an area in the publish picker over main: the publish page that opens. */
    static Activity openFromPicker(Activity main, View area) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartHarness.tap(area);
        Intent[] open = new Intent[1];
        assertTrue("the publish page was opened", StartHarness.waitFor(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            open[0] = i != null ? i : shadowOf(main).getNextStartedActivity();
            return open[0] != null;
        }, 10000));
        return StartHarness.open(open[0]);
    }

    /** On the publish page: the add cell opens the album picker, whose first picture is chosen and applied. */
    static void pickFirstPicture(Activity page) throws ClassNotFoundException {
        RecyclerView images = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "recyclerViewAddImg");
        StartHarness.waitFor(() -> images.getChildCount() > 0, 15000);
        StartHarness.find(images.getChildAt(0), "iv_image").performClick();
        Intent[] picked = new Intent[1];
        assertTrue("the album picker was opened",
                StartHarness.waitFor(() -> (picked[0] = shadowOf(page).getNextStartedActivity()) != null, 10000));
        Intent pick = picked[0];
        Activity album = StartHarness.open(pick);
        assertTrue(StartHarness.describe(album), StartHarness.waitFor(() -> firstTile(album) != null, 10000));
        firstTile(album).performClick();
        StartHarness.find(album.getWindow().getDecorView(), "button_apply").performClick();
        assertTrue(album.isFinishing());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
    }

    /** The first picture tile of the album picker's grid, or null. */
    private static View firstTile(Activity album) {
        RecyclerView grid = firstGrid(album.getWindow().getDecorView());
        return grid == null || grid.getChildCount() == 0 ? null : grid.getChildAt(0);
    }

    private static RecyclerView firstGrid(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getLayoutManager() instanceof GridLayoutManager) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstGrid(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

}
