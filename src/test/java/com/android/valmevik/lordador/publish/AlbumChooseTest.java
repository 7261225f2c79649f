package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.AlbumRoutes;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Set;

/**
 * Albums: on the publish page the album row lists the user's albums; an album is created there, chosen, and the
 * published post is collected into it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumChooseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void anAlbumCreatedOnThePublishPageGetsThePost() throws Exception {
        MineSteps.logInByPhone(backend, "13800138001");
        PublishSteps.pictureOnThePhone(folder.getRoot());
        Activity page = PublishSteps.openAvatarPublishPage(backend);
        View root = page.getWindow().getDecorView();

        StartHarness.find(root, "clAlbum").performClick();
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(
                () -> backend.answers().contains("GET /collection/box -> 200")
                        && StartHarness.find(StartHarness.topWindow(page), "recyclerView") != null, 10000));
        RecyclerView albums = (RecyclerView) StartHarness.find(StartHarness.topWindow(page), "recyclerView");
        int rows = albums.getAdapter().getItemCount();

        // the create row opens the create dialog; the new album is listed
        StartHarness.tap(((ViewGroup) albums.getChildAt(0)).getChildAt(0));
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "etAlbumTitle") != null, 10000));
        View create = StartHarness.topWindow(page);
        ((EditText) StartHarness.find(create, "etAlbumTitle")).setText("我的头像");
        StartHarness.find(create, "tvComplete").performClick();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /collection/save -> 200") && albums.getAdapter().getItemCount() == rows + 1,
                10000));

        // choosing it shows it on the publish page
        StartHarness.waitFor(() -> albums.getChildCount() > 1, 15000);
        StartHarness.tap(albums.getChildAt(1));
        TextView name = (TextView) StartHarness.find(root, "tvSelectAlbumName");
        assertTrue(StartHarness.waitFor(() -> name != null && "我的头像".contentEquals(name.getText()), 15000));

        // the published post is in the album
        PublishSteps.pickFirstPicture(page);
        ((ViewGroup) StartHarness.find(root, "flTag")).getChildAt(0).performClick();
        ((EditText) StartHarness.find(root, "editInputContent")).setText("收进专辑");
        StartHarness.find(root, "tvPublish").performClick();
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/Circle/createCircleCon -> 200"), 20000));
        int postId = CommunityRoutes.posts(backend.store()).get(0).get("id").getAsInt();
        Set<Integer> inAlbum = AlbumRoutes.postsOf(backend.store(), (int) UserInfoExt.INSTANCE.getUserId(), 1);
        assertTrue("the post is in the album: " + inAlbum, inAlbum != null && inAlbum.contains(postId));
    }
}
