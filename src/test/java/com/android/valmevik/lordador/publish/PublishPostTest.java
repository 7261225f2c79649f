package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PublishRoutes;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import publish.main.mvp.ui.activity.ChooseCircleActivity;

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
        backend = StartHarness.backend();
    }

    @Test
    public void aPostWithAPictureFromTheAlbumIsPublished() throws Exception {
        MineSteps.logInByPhone(backend, PHONE);
        DeviceMediaStore.Picture picture = PublishSteps.pictureOnThePhone(folder.getRoot());
        Activity page = PublishSteps.openAvatarPublishPage(backend);
        View root = page.getWindow().getDecorView();
        ViewGroup tags = (ViewGroup) StartHarness.find(root, "flTag");
        assertEquals("the avatar area's tags", 2, tags.getChildCount());

        PublishSteps.pickFirstPicture(page);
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

    @Test
    public void theCircleRowOpensTheCircleChooser() throws Exception {
        MineSteps.logInByPhone(backend, PHONE);
        Activity page = PublishSteps.openAvatarPublishPage(backend);

        StartHarness.find(page.getWindow().getDecorView(), "clSelectCircle").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue("the circle row opened no page", next != null);
        assertEquals(ChooseCircleActivity.class.getName(), next.getComponent().getClassName());
    }
}
