package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import publish.main.mvp.ui.activity.ChooseCircleActivity;

/**
 * Publishing a sentence as a user does: the publish picker's sentence area, the operator's first background
 * (preselected), an area tag and a text; the sentence goes to the backend with the background as its picture.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PublishSentenceTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aSentenceOnTheFirstBackgroundIsPublished() throws Exception {
        MineSteps.logInByPhone(backend, "13600136001");
        Activity main = PublishSteps.openPublishPicker(backend);
        RecyclerView areas = (RecyclerView) StartHarness.find(StartHarness.topWindow(main), "rv");
        assertTrue(StartHarness.waitFor(() -> areas.getAdapter().getItemCount() == 4, 15000));
        areas.scrollToPosition(1);
        assertTrue(StartHarness.waitFor(() -> areas.findViewHolderForAdapterPosition(1) != null, 15000));
        Activity page = PublishSteps.openFromPicker(main, areas.findViewHolderForAdapterPosition(1).itemView);
        View root = page.getWindow().getDecorView();
        RecyclerView backgrounds = (RecyclerView) StartHarness.find(root, "rvBg");
        assertTrue(StartHarness.describe(page), StartHarness.waitFor(() -> backgrounds.getAdapter().getItemCount() == 2, 10000));

        ((ViewGroup) StartHarness.find(root, "flTag")).getChildAt(0).performClick();
        ((EditText) StartHarness.find(root, "edt")).setText("晚风很温柔");
        StartHarness.find(root, "tvPublish").performClick();

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/feature/post -> 200"), 20000));
        List<JsonObject> posts = CommunityRoutes.posts(backend.store());
        assertEquals(1, posts.size());
        assertEquals("[\"晚风很温柔\"]", posts.get(0).get("con").getAsString());
        assertTrue(posts.get(0).toString(), posts.get(0).toString().contains("sentence-bg-1.png"));
    }

    @Test
    public void theAreaIsSentOnceAfterATapWithoutText() throws Exception {
        MineSteps.logInByPhone(backend, "13600136006");
        Activity main = PublishSteps.openPublishPicker(backend);
        RecyclerView areas = (RecyclerView) StartHarness.find(StartHarness.topWindow(main), "rv");
        assertTrue(StartHarness.waitFor(() -> areas.getAdapter().getItemCount() == 4, 15000));
        areas.scrollToPosition(1);
        assertTrue(StartHarness.waitFor(() -> areas.findViewHolderForAdapterPosition(1) != null, 15000));
        Activity page = PublishSteps.openFromPicker(main, areas.findViewHolderForAdapterPosition(1).itemView);
        View root = page.getWindow().getDecorView();
        ((ViewGroup) StartHarness.find(root, "flTag")).getChildAt(0).performClick();

        // publish tapped before any text: refused; then again, after the page's 500 ms tap guard, with a text
        StartHarness.find(root, "tvPublish").performClick();
        Thread.sleep(600);
        ((EditText) StartHarness.find(root, "edt")).setText("山有木兮木有枝");
        StartHarness.find(root, "tvPublish").performClick();

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/feature/post -> 200"), 20000));
        List<JsonObject> posts = CommunityRoutes.posts(backend.store());
        assertEquals(1, posts.size());
        assertEquals(posts.get(0).toString(), 1,
                JsonParser.parseString(posts.get(0).get("topic").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void theCircleRowOpensTheCircleChooser() throws Exception {
        MineSteps.logInByPhone(backend, "13600136007");
        Activity main = PublishSteps.openPublishPicker(backend);
        RecyclerView areas = (RecyclerView) StartHarness.find(StartHarness.topWindow(main), "rv");
        assertTrue(StartHarness.waitFor(() -> areas.getAdapter().getItemCount() == 4, 15000));
        areas.scrollToPosition(1);
        assertTrue(StartHarness.waitFor(() -> areas.findViewHolderForAdapterPosition(1) != null, 15000));
        Activity page = PublishSteps.openFromPicker(main, areas.findViewHolderForAdapterPosition(1).itemView);

        StartHarness.find(page.getWindow().getDecorView(), "clSelectCircle").performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue("the circle row opened no page", next != null);
        assertEquals(ChooseCircleActivity.class.getName(), next.getComponent().getClassName());
        StartHarness.open(next);
    }
}
