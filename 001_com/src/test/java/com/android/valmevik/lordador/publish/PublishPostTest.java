package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PublishRoutes;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Publishing a post as a user does: from the find-image tab's publish button, the publish picker (the areas the
 * backend offers), the avatar area's publish page, a picture chosen in the album picker from the phone's pictures,
 * an area tag and a text; the picture goes to the object storage and the post to the backend.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PublishPostTest {

    private static final String PHONE = "13600136000";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the start path is not in the build yet", StartHarness.launcherCompiled());
        assumeTrue("the publish part is not in the build yet",
                StartHarness.classCompiled("publish.main.provider.PublishProvider")
                        && StartHarness.classCompiled("findimage.main.mvp.ui.fragment.FindImgHomeFragment"));
        backend = StartHarness.backend();
    }

    @Test
    public void aPostWithAPictureFromTheAlbumIsPublished() throws Exception {
        LogIn.byPhone(backend, PHONE);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DeviceMediaStore.PICTURES.clear();
        DeviceMediaStore.Picture picture = DeviceMediaStore.addPicture(folder.getRoot(), "IMG_0001.png");
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");

        // the find-image tab's publish button opens the publish picker with the backend's areas
        Activity main = StartHarness.launch().get();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(main), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(main), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(main) != null && tabs(main).getTabCount() == 5, 30000));
        tabs(main).getTabAt(2).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> StartHarness.find(main.getWindow().getDecorView(), "ivPublish") != null, 15000));
        StartHarness.tap(StartHarness.find(main.getWindow().getDecorView(), "ivPublish"));
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(main), "ivHeadBg") != null, 15000));
        assertTrue(backend.calls().contains("GET /post-info"));
        View picker = StartHarness.topWindow(main);
        assertEquals("头像", ((TextView) StartHarness.find(picker, "tvHead")).getText().toString());

        // the avatar area opens the publish page with that area's circle and tags
        StartHarness.tap(StartHarness.find(picker, "ivHeadBg"));
        Intent[] open = new Intent[1];
        assertTrue("the publish page was opened",
                StartHarness.waitFor(() -> (open[0] = nextStarted(app, main)) != null, 10000));
        Activity page = Robolectric.buildActivity(
                Class.forName("publish.main.mvp.ui.activity.PublishActivity").asSubclass(Activity.class), open[0]).setup().get();
        View root = page.getWindow().getDecorView();
        ViewGroup tags = (ViewGroup) StartHarness.find(root, "flTag");
        assertEquals("the avatar area's tags", 2, tags.getChildCount());

        // the add cell opens the album picker, which lists the phone's pictures; one is chosen
        RecyclerView images = (RecyclerView) StartHarness.find(root, "recyclerViewAddImg");
        StartHarness.waitFor(() -> images.getChildCount() > 0, 5000);
        StartHarness.find(images.getChildAt(0), "iv_image").performClick();
        Intent[] picked = new Intent[1];
        assertTrue("the album picker was opened",
                StartHarness.waitFor(() -> (picked[0] = shadowOf(page).getNextStartedActivity()) != null, 10000));
        Intent pick = picked[0];
        Activity album = Robolectric.buildActivity(
                Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().get();
        assertTrue(StartHarness.describe(album), StartHarness.waitFor(() -> firstTile(album) != null, 10000));
        firstTile(album).performClick();
        StartHarness.find(album.getWindow().getDecorView(), "button_apply").performClick();
        assertTrue(album.isFinishing());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());

        // an area tag and a text, then publish
        tags.getChildAt(0).performClick();
        ((EditText) StartHarness.find(root, "editInputContent")).setText("今天的新头像");
        StartHarness.find(root, "tvPublish").performClick();

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/Circle/createCircleCon -> 200"), 20000));
        List<JsonObject> posts = CommunityRoutes.posts(backend.store());
        assertEquals(1, posts.size());
        JsonObject post = posts.get(0);
        assertEquals("今天的新头像", post.get("con").getAsString());
        assertEquals(3, post.get("circle_id").getAsInt());
        assertEquals("情侣头像", post.get("topic").getAsString());
        String url = post.getAsJsonArray("con_img").get(0).getAsString();
        byte[] stored = PublishRoutes.objects(backend).get(url.substring(url.indexOf("/media/") + 1));
        assertEquals("the chosen picture is what was uploaded", picture.file.length(), stored.length);
    }

    /** The first picture tile of the album picker's grid, or null. */
    private static View firstTile(Activity album) {
        RecyclerView grid = firstGrid(album.getWindow().getDecorView());
        return grid == null || grid.getChildCount() == 0 ? null : grid.getChildAt(0);
    }

    private static RecyclerView firstGrid(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getLayoutManager() instanceof
                androidx.recyclerview.widget.GridLayoutManager) {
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

    private static Intent nextStarted(Application app, Activity main) {
        Intent i = shadowOf(app).getNextStartedActivity();
        return i != null ? i : shadowOf(main).getNextStartedActivity();
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }
}
