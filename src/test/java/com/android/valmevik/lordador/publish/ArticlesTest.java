package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import publish.main.mvp.ui.activity.ChooseCircleActivity;

/**
 * Writing an article from the publish picker's article area: its title and body, then on the publish step a cover
 * from the phone's pictures and an area tag; and the drafts box (a draft saved, listed, opened again, deleted).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArticlesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** The article editor, opened from the publish picker's article area, with a title and a body typed in. */
    private Activity writeArticle(String title, String body) throws Exception {
        Activity main = PublishSteps.openPublishPicker(backend);
        RecyclerView areas = (RecyclerView) StartHarness.find(StartHarness.topWindow(main), "rv");
        assertTrue(StartHarness.waitFor(() -> areas.getAdapter().getItemCount() == 4, 15000));
        areas.scrollToPosition(3);
        assertTrue(StartHarness.waitFor(() -> areas.findViewHolderForAdapterPosition(3) != null, 15000));
        Activity editor = PublishSteps.openFromPicker(main, areas.findViewHolderForAdapterPosition(3).itemView);
        View root = editor.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "editTitle")).setText(title);
        StartHarness.find(StartHarness.find(root, "richEditor"), EditText.class).setText(body);
        return editor;
    }

    /** The activity page started last, set up. */
    private static Activity started(Activity from) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        assertTrue("a page was opened", StartHarness.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000));
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class),
                next[0]).setup().get();
    }

    /** The picture picker the page just opened: its first picture is chosen, and the page gets it. */
    private static void pickFirstPicture(Activity page) throws ClassNotFoundException {
        Intent[] pick = new Intent[1];
        assertTrue("the picker was opened", StartHarness.waitFor(() -> (pick[0] = shadowOf(page).getNextStartedActivity()) != null, 10000));
        Activity picker = Robolectric.buildActivity(Class.forName(pick[0].getComponent().getClassName()).asSubclass(Activity.class),
                pick[0]).setup().get();
        GridView[] grid = new GridView[1];
        assertTrue(StartHarness.describe(picker), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            grid[0] = StartHarness.find(picker.getWindow().getDecorView(), GridView.class);
            return grid[0] != null && grid[0].getChildCount() > 0;
        }, 10000));
        grid[0].getChildAt(0).performClick();
        StartHarness.withText(picker.getWindow().getDecorView(), "Done(1)").performClick();
        shadowOf(page).receiveResult(pick[0], Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void anArticleWithACoverIsPublished() throws Exception {
        MineSteps.logInByPhone(backend, "13600136002");
        DeviceMediaStore.Picture picture = PublishSteps.pictureOnThePhone(folder.getRoot());
        Activity editor = writeArticle("一次海边旅行", "清晨的海风很温柔，浪花拍着礁石。");
        StartHarness.tap(StartHarness.find(editor.getWindow().getDecorView(), "tvNext"));
        Activity page = started(editor);
        View root = page.getWindow().getDecorView();
        StartHarness.tap(StartHarness.find(root, "flSelectCover"));
        pickFirstPicture(page);
        ((ViewGroup) StartHarness.find(root, "flTag")).getChildAt(0).performClick();
        StartHarness.tap(StartHarness.withText(root, "发布"));

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/article/post -> 200"), 20000));
        List<JsonObject> posts = CommunityRoutes.posts(backend.store());
        assertEquals(1, posts.size());
        JsonObject article = posts.get(0);
        assertEquals("一次海边旅行", article.get("title").getAsString());
        assertEquals(8, article.get("type").getAsInt());
        assertEquals(9, article.get("circle_id").getAsInt());
        assertEquals("生活随笔", article.get("topic").getAsString());
        assertTrue(article.get("content").getAsString().contains("浪花拍着礁石"));
        String cover = article.get("preimg").getAsString();
        byte[] stored = PublishRoutes.objects(backend).get(cover.substring(cover.indexOf("/media/") + 1));
        assertEquals("the chosen cover is what was uploaded", picture.file.length(), stored.length);
        assertTrue("the publish step closes", StartHarness.waitFor(page::isFinishing, 15000));
    }

    @Test
    public void aDraftIsSavedListedOpenedAgainAndDeleted() throws Exception {
        MineSteps.logInByPhone(backend, "13600136003");
        Activity editor = writeArticle("写给秋天的信", "落叶铺满了小路，风里有桂花香。");
        StartHarness.tap(StartHarness.find(editor.getWindow().getDecorView(), "tvSaveDraft"));
        Activity drafts = started(editor);
        View root = drafts.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) StartHarness.find(root, "recyclerView");
        assertTrue(backend.answers() + StartHarness.describe(drafts), StartHarness.waitFor(
                () -> {
                    StartHarness.idleFor(100); // the list loads by the refresh layout's delayed auto refresh
                    return list.getChildCount() == 1 && StartHarness.texts(root).contains("写给秋天的信");
                }, 15000));
        int userId = com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId();
        assertEquals(1, PublishRoutes.drafts(backend.store(), userId).size());

        // the draft opens again in the editor with what was written
        StartHarness.tap(list.getChildAt(0));
        Activity again = started(drafts);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "写给秋天的信".equals(
                ((EditText) StartHarness.find(again.getWindow().getDecorView(), "editTitle")).getText().toString()), 10000));

        // its more button deletes it
        StartHarness.tap(StartHarness.find(list.getChildAt(0), "iv_more"));
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(drafts), "tvDeleteDraft") != null, 15000));
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(drafts), "tvDeleteDraft"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PublishRoutes.drafts(backend.store(), userId).isEmpty() && list.getAdapter().getItemCount() == 0, 10000));
    }

    @Test
    public void aDraftSavedAgainAfterComingBackStaysOneDraft() throws Exception {
        MineSteps.logInByPhone(backend, "13600136004");
        Activity editor = writeArticle("山间的小记", "清晨的雾慢慢散开了。");
        View root = editor.getWindow().getDecorView();
        StartHarness.tap(StartHarness.find(root, "tvSaveDraft"));
        started(editor);
        int userId = com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId();
        assertEquals(1, PublishRoutes.drafts(backend.store(), userId).size());

        // back in the editor from the drafts box, the title is changed and the draft saved again
        new Instrumentation().callActivityOnPause(editor);
        new Instrumentation().callActivityOnResume(editor);
        ((EditText) StartHarness.find(root, "editTitle")).setText("山间的小记（二）");
        StartHarness.tap(StartHarness.find(root, "tvSaveDraft"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "山间的小记（二）".equals(
                PublishRoutes.drafts(backend.store(), userId).get(0).get("title").getAsString()), 10000));
        assertEquals(1, PublishRoutes.drafts(backend.store(), userId).size());
    }

    @Test
    public void theCircleRowOfThePublishStepOpensTheCircleChooser() throws Exception {
        MineSteps.logInByPhone(backend, "13600136002");
        Activity editor = writeArticle("一次海边旅行", "清晨的海风很温柔。");
        StartHarness.tap(StartHarness.find(editor.getWindow().getDecorView(), "tvNext"));
        Activity page = started(editor);

        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "clSelectCircle"));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue("the circle row opened no page", next != null);
        assertEquals(ChooseCircleActivity.class.getName(), next.getComponent().getClassName());
    }
}
