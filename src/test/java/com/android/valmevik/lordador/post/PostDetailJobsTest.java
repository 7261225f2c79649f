package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PostRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The jobs of a post's detail page for a logged-in user, against the backend replacement: liking the post (and taking
 * the like back), following its author, commenting it, a mention in its text linked.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostDetailJobsTest {

    private static final String DETAIL = "post.main.mvp.ui.activity.PostDetailActivity";
    private static final String PHONE = "13700137000";

    private BackendServer backend;
    private Store.User author;
    private int postId;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        author = backend.store().loginByUuid("device-author", 1, 0, 0, "小满", "");
        postId = CommunityRoutes.addPost(backend.store(), author, "冬天的雪景", 1, 3, "", "").get("id").getAsInt();
    }

    /**
     * Logs in by phone, starts the app past its terms, then opens the post's detail page as the app's router does,
     * once the post is shown.
     */
    private Activity openDetail() throws Exception {
        return openDetail("冬天的雪景");
    }

    /** The same, once a text view shows exactly that text. */
    private Activity openDetail(String shown) throws Exception {
        MineSteps.logInByPhone(backend, PHONE);
        Activity main = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(main), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(main), "btn_agree").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(main, postId, false);
        Activity detail = TopicPostsTest.next(DETAIL);
        View root = detail.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(detail),
                StartHarness.waitFor(() -> StartHarness.texts(root).contains(shown), 15000));
        return detail;
    }

    private static String praiseCount(Activity detail) {
        return ((TextView) StartHarness.find(detail.getWindow().getDecorView(), "tv_praise")).getText().toString();
    }

    @Test
    public void aLikeIsCountedAndTakenBack() throws Exception {
        Activity detail = openDetail();
        assertEquals("0", praiseCount(detail));
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "iv_praise"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "1".equals(praiseCount(detail)), 10000));
        // a second tap takes the like back, on the page and on the server
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "iv_praise"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "0".equals(praiseCount(detail)), 10000));
        assertTrue(backend.answers().contains("POST /qzoneass/Circle/zan -> 200"));
    }

    @Test
    public void followingTheAuthorHidesTheFollowButtons() throws Exception {
        Activity detail = openDetail();
        View follow = StartHarness.find(detail.getWindow().getDecorView(), "tv_follow");
        assertEquals("a post of someone not followed offers to follow", View.VISIBLE, follow.getVisibility());
        StartHarness.tap(follow);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> follow.getVisibility() == View.GONE, 10000));
        assertTrue("the server keeps the follow", com.android.valmevik.lordador.server.ImRoutes.follows(
                backend.store(), com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId(), author.id));
    }

    @Test
    public void aCommentIsSentAndListedUnderThePost() throws Exception {
        Activity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        StartHarness.tap(StartHarness.find(root, "view_text_bg"));
        // the comment box is the app's bottom dialog; its input sends on the keyboard's send key
        EditText[] input = new EditText[1];
        assertTrue("the comment box opens", StartHarness.waitFor(() -> (input[0] = commentInput(detail)) != null, 15000));
        input[0].setText("雪下得真好");
        input[0].onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(backend.answers() + StartHarness.describe(detail), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("雪下得真好");
        }, 15000));
        assertEquals(1, PostRoutes.comments(backend.store(), postId).size());
        assertEquals("雪下得真好", PostRoutes.comments(backend.store(), postId).get(0).get("comment_con").getAsString());
    }

    @Test
    public void aMentionAtTheEndOfThePostLinksTheWholeNickname() throws Exception {
        for (JsonObject post : CommunityRoutes.posts(backend.store())) {
            if (post.get("id").getAsInt() == postId) {
                post.addProperty("con", "冬天的雪景 @阿青");
                JsonObject who = new JsonObject();
                who.addProperty("nickname", "阿青");
                who.addProperty("user_id", backend.store().loginByUuid("device-a", 1, 0, 0, "阿青", "").id);
                JsonArray mention = new JsonArray();
                mention.add(who);
                post.add("mention", mention);
            }
        }
        Activity detail = openDetail(" 冬天的雪景 @阿青");
        Spanned content = (Spanned) StartHarness.withText(detail.getWindow().getDecorView(), " 冬天的雪景 @阿青").getText();
        com.belviria.widget.AtClickableSpan[] links =
                content.getSpans(0, content.length(), com.belviria.widget.AtClickableSpan.class);
        assertTrue("the mention is linked", links.length > 0);
        for (com.belviria.widget.AtClickableSpan link : links) {
            assertEquals("@阿青", content.subSequence(content.getSpanStart(link), content.getSpanEnd(link)).toString());
        }
    }

    /** The input of the comment dialog over detail, once its view is made; null before. */
    static EditText commentInput(Activity detail) {
        for (androidx.fragment.app.Fragment f
                : ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null) {
                View v = f.getView().findViewById(
                        detail.getResources().getIdentifier("etInput", "id", detail.getPackageName()));
                if (v instanceof EditText) {
                    return (EditText) v;
                }
            }
        }
        return null;
    }
}
