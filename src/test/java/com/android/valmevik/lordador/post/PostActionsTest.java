package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PostRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A signed-in user on a post's detail page: likes a comment; reports a comment; deletes a reply under their own post
 * (comment page); boosts the post with coins; reads the boost's help and says it did not help; is not interested in
 * the post (share sheet); deletes a post of their own from the more sheet.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostActionsTest {

    private BackendServer backend;
    private int commentId;

    /** Starts the app, signs in, and opens the detail page of a post (of the signed-in user when own) once shown. */
    private Activity openDetail(boolean own, String text) throws Exception {
        backend = StartHarness.backend();
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "post-actions");
        Store store = backend.store();
        Store.User me = store.userByToken(UserInfoExt.INSTANCE.getToken());
        me.integral = 100; // coins earned before, as the app last heard of them
        UserInfoExt.INSTANCE.saveIntegral(100);
        Store.User author = own ? me : store.loginByUuid("device-author", 1, 0, 0, "小满", "");
        int postId = CommunityRoutes.addPost(store, author, text, 1, 3, "", "").get("id").getAsInt();
        commentId = PostRoutes.addComment(store, author, postId, 0, "第一条评论", "").get("id").getAsInt();
        return PostManageTest.showDetail(backend, main, postId, text);
    }

    @Test
    public void aCommentIsLiked() throws Exception {
        Activity detail = openDetail(false, "雨后的街道");
        RecyclerView list = (RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_post_content");
        View[] row = new View[1];
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(() -> (row[0] = commentRow(list)) != null, 15000));
        StartHarness.tap(StartHarness.find(row[0], "viewPraise"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            View r = commentRow(list);
            return r != null && "1".equals(((TextView) StartHarness.find(r, "tv_comment_praise")).getText().toString());
        }, 10000));
        assertEquals(1, PostRoutes.commentLikes(backend.store(), commentId));
    }

    @Test
    public void aCommentIsReported() throws Exception {
        Activity detail = openDetail(false, "吵架的评论");
        RecyclerView list = (RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_post_content");
        View[] row = new View[1];
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(() -> (row[0] = commentRow(list)) != null, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(StartHarness.find(row[0], "iv_report"));
        Activity page = TopicPostsTest.next("post.main.mvp.ui.activity.ReportActivity");
        RecyclerView[] reasons = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> (reasons[0] =
                (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "rv_report_content")) != null
                && reasons[0].getAdapter().getItemCount() >= 6, 15000));
        StartHarness.tap(PostReportTest.row(reasons[0], 2)); // the third reason, 人身攻击 (id 3)
        StartHarness.tap(PostReportTest.row(reasons[0], reasons[0].getAdapter().getItemCount() - 1).findViewById(
                page.getResources().getIdentifier("btn_submit", "id", page.getPackageName())));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PostRoutes.commentReports(backend.store(), commentId).size() == 1, 10000));
        assertEquals(3, PostRoutes.commentReports(backend.store(), commentId).get(0).get("report_type_id").getAsInt());
    }

    @Test
    public void theAuthorOfAPostDeletesAReplyUnderIt() throws Exception {
        openDetail(true, "我的帖子").finish();
        Store store = backend.store();
        int postId = CommunityRoutes.posts(store).get(0).get("id").getAsInt();
        PostRoutes.addComment(store, store.loginByUuid("device-b", 1, 0, 0, "阿白", ""), postId, commentId,
                "说点什么", "").get("id").getAsInt();
        CommentDetailTest.deleteReply(backend, commentId, postId, "说点什么");
        assertEquals(1, PostRoutes.comments(store, postId).size()); // the reply is gone, its comment stays
        assertEquals(commentId, PostRoutes.comments(store, postId).get(0).get("id").getAsInt());
    }

    @Test
    public void aPostIsBoostedWithCoins() throws Exception {
        Activity detail = openDetail(false, "山顶的日出");
        StartHarness.tap(row(StartHarness.find(detail.getWindow().getDecorView(), "rv_top_func"), "曝光"));
        View[] add = new View[1];
        assertTrue(backend.answers() + StartHarness.describe(detail),
                StartHarness.waitFor(() -> {
                    StartHarness.idleFor(50);
                    add[0] = PostReportTest.inDialog(detail, "addExposure");
                    RecyclerView goods = (RecyclerView) PostReportTest.inDialog(detail, "rvExposure");
                    return add[0] != null && goods != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0;
                }, 10000));
        StartHarness.tap(add[0]); // the first goods (10 coins, 50 views) is chosen once the goods are shown
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return UserInfoExt.INSTANCE.getIntegral() == 90;
        }, 10000));
        assertEquals(90, backend.store().userByToken(UserInfoExt.INSTANCE.getToken()).integral);
        assertEquals("90", ((TextView) PostReportTest.inDialog(detail, "currentGold")).getText().toString());
    }

    @Test
    public void theBoostSheetsHelpIsReadAndSaidNotToHelp() throws Exception {
        Activity detail = openDetail(false, "山间的小路");
        StartHarness.tap(row(StartHarness.find(detail.getWindow().getDecorView(), "rv_top_func"), "曝光"));
        View[] what = new View[1];
        assertTrue(StartHarness.describe(detail), StartHarness.waitFor(() -> (what[0] = PostReportTest.inDialog(detail, "what")) != null, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(what[0]);
        Activity question = TopicPostsTest.next("circle.main.mvp.ui.activity.OriginalQuestionActivity");
        View root = question.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(question),
                StartHarness.waitFor(() -> StartHarness.texts(root).contains("什么是帖子曝光？"), 15000));
        StartHarness.tap(StartHarness.find(root, "iv_no_resolve_question"));
        RecyclerView[] reasons = new RecyclerView[1];
        assertTrue("the reasons sheet", StartHarness.waitFor(() -> (reasons[0] = (RecyclerView) PostReportTest.inDialog(question, "recyclerView")) != null
                && reasons[0].getAdapter().getItemCount() == 4, 15000));
        StartHarness.tap(PostReportTest.row(reasons[0], 1)); // 按照操作未解决 (3)
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> PostRoutes.helpFeedback(backend.store()).size() == 1, 10000));
        assertEquals(3, PostRoutes.helpFeedback(backend.store()).get(0).get("f_type").getAsInt());
        assertEquals(22, PostRoutes.helpFeedback(backend.store()).get(0).get("q_id").getAsInt());
        assertTrue("the service chat is offered", StartHarness.waitFor(() -> PostReportTest.inDialog(question, "btn_ok") != null, 15000));
    }

    @Test
    public void aPostOfNoInterestLeavesTheRecommendedList() throws Exception {
        Activity detail = openDetail(false, "不喜欢的帖子");
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "iv_share"));
        View[] funcs = new View[1];
        assertTrue("the share sheet opens", StartHarness.waitFor(() -> (funcs[0] = PostReportTest.inDialog(detail, "rv_func")) != null, 15000));
        StartHarness.tap(row(funcs[0], "不感兴趣"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> PostRoutes.notInterested(backend.store(),
                UserInfoExt.INSTANCE.getUserId(), CommunityRoutes.posts(backend.store()).get(0).get("id").getAsInt()), 10000));
        assertTrue("the page closes", StartHarness.waitFor(detail::isFinishing, 15000));
    }

    @Test
    public void anOwnPostIsDeletedFromTheMoreSheet() throws Exception {
        Activity detail = openDetail(true, "要删掉的帖子");
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "iv_more"));
        View[] del = new View[1];
        assertTrue("the more sheet offers delete", StartHarness.waitFor(() -> (del[0] = PostReportTest.inDialog(detail, "tv_del")) != null, 15000));
        StartHarness.tap(del[0]);
        View[] ok = new View[1];
        assertTrue("delete asks to confirm", StartHarness.waitFor(() -> (ok[0] = PostReportTest.inDialog(detail, "btn_ok")) != null, 15000));
        StartHarness.tap(ok[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> CommunityRoutes.posts(backend.store()).isEmpty(), 10000));
        assertTrue("the page closes", StartHarness.waitFor(detail::isFinishing, 15000));
    }

    /** The first comment row of the detail list, laid out at a screen's size; null while none shows. */
    private static View commentRow(RecyclerView list) {
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && StartHarness.find(h.itemView, "viewPraise") != null) {
                return h.itemView;
            }
        }
        return null;
    }

    /** The row of a list that reads this text. */
    private static View row(View list, String text) {
        View r = PostManageTest.row((RecyclerView) list, text);
        if (r == null) {
            throw new AssertionError("no row " + text);
        }
        return r;
    }
}
