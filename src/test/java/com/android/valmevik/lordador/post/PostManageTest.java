package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.AlbumRoutes;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CircleMemberRoutes;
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

import java.util.List;

/**
 * A post's page, more jobs: collecting it into an album, a "rainbow" comment, the author's elite application and its
 * appeal, a circle admin's ban (appealed by the author from their posts) and topping.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostManageTest {

    private BackendServer backend;
    private Store.User me;
    private int postId;

    /** Logs in by phone, starts the app, and opens the page of a post in circle 3 (of the user when own). */
    private Activity openDetail(String phone, boolean own, String text) throws Exception {
        backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, phone);
        Activity main = StartHarness.launchToMainScreen();
        Store store = backend.store();
        me = store.userByToken(UserInfoExt.INSTANCE.getToken());
        Store.User author = own ? me : store.loginByUuid("device-author", 1, 0, 0, "小满", "");
        postId = CommunityRoutes.addPost(store, author, text, 1, 3, "", "").get("id").getAsInt();
        return reopen(main, text);
    }

    private Activity reopen(Activity from, String text) throws Exception {
        return showDetail(backend, from, postId, text);
    }

    /** Opens a post's page from a screen, as its router does, once the post's text shows. */
    static Activity showDetail(BackendServer backend, Activity from, int postId, String text) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(from, postId, false);
        Activity detail = TopicPostsTest.next("post.main.mvp.ui.activity.PostDetailActivity");
        View root = detail.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(detail),
                StartHarness.waitFor(() -> StartHarness.texts(root).contains(text), 15000));
        return detail;
    }

    @Test
    public void aPostIsCollectedIntoAnAlbumFromItsPage() throws Exception {
        Activity detail = openDetail("13900139001", false, "秋天的银杏");
        int albumId = AlbumRoutes.addAlbum(backend.store(), me, "秋天");
        StartHarness.tap(row((RecyclerView) StartHarness.find(detail.getWindow().getDecorView(), "rv_top_func"), "收藏"));
        RecyclerView[] albums = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(detail), StartHarness.waitFor(() -> {
            albums[0] = (RecyclerView) PostReportTest.inDialog(detail, "recyclerView");
            return albums[0] != null && row(albums[0], "秋天") != null;
        }, 10000));
        StartHarness.tap(row(albums[0], "秋天"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> AlbumRoutes.postsOf(backend.store(), me.id, albumId).contains(postId), 10000));
    }

    @Test
    public void aRainbowCommentIsSent() throws Exception {
        Activity detail = openDetail("13900139002", false, "海边的落日");
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "rainbow"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PostRoutes.comments(backend.store(), postId).size() == 1, 10000));
        String said = PostRoutes.comments(backend.store(), postId).get(0).get("comment_con").getAsString();
        assertTrue(said, List.of("这张图也太好看了吧", "审美在线，爱了爱了", "每一张都想收藏").contains(said));
    }

    @Test
    public void anEliteApplicationIsAppealedAfterItsRejection() throws Exception {
        Activity detail = openDetail("13900139003", true, "我画的猫");
        TextView fine = (TextView) StartHarness.find(detail.getWindow().getDecorView(), "tv_apply_fine");
        assertEquals("申请加精", fine.getText().toString());
        StartHarness.tap(fine);
        View[] apply = new View[1];
        assertTrue("the apply dialog", StartHarness.waitFor(() -> (apply[0] = PostReportTest.inDialog(detail, "apply")) != null, 15000));
        StartHarness.tap(apply[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "审核中".equals(fine.getText().toString()), 10000));
        assertEquals(2, CircleMemberRoutes.essenceStatus(backend.store(), postId));

        CircleMemberRoutes.decide(backend.store(), postId, false); // the circle's manager rejects it
        detail.finish();
        Activity again = reopen(detail, "我画的猫");
        TextView appeal = (TextView) StartHarness.find(again.getWindow().getDecorView(), "tv_apply_fine");
        assertEquals("申诉", appeal.getText().toString());
        StartHarness.tap(appeal);
        assertTrue("the appeal dialog", StartHarness.waitFor(() -> (apply[0] = PostReportTest.inDialog(again, "apply")) != null, 15000));
        StartHarness.tap(apply[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> "审核中".equals(appeal.getText().toString()), 10000));
        assertEquals(2, CircleMemberRoutes.essenceStatus(backend.store(), postId));
    }

    @Test
    public void aCircleAdminBansAPost() throws Exception {
        ban(openDetail("13900139004", false, "广告帖"), "广告帖");
        assertEquals(1, CircleMemberRoutes.bans(backend.store()).size());
        assertEquals("引流广告", CircleMemberRoutes.bans(backend.store()).get(0).get("remark").getAsString());
        assertTrue("the post leaves the lists", CommunityRoutes.posts(backend.store()).isEmpty());
    }

    @Test
    public void theAuthorAppealsABannedPostFromMyPosts() throws Exception {
        ban(openDetail("13900139007", false, "被误封的帖子"), "被误封的帖子");
        // the author signs in on this phone and opens my posts: their own home page
        StartHarness.signIn(backend, "device-author");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(UserInfoExt.INSTANCE.getUserId());
        Activity home = TopicPostsTest.next("mine.main.mvp.ui.activity.UserHomepageActivity");
        View root = home.getWindow().getDecorView();
        View[] appeal = new View[1];
        assertTrue(backend.answers() + StartHarness.describe(home), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return (appeal[0] = StartHarness.withText(root, "申诉我的帖子")) != null;
        }, 15000));
        StartHarness.tap(appeal[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> CircleMemberRoutes.bans(backend.store()).get(0).has("appeal_time"), 10000));
        assertTrue("the appeal is no longer offered", StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.withText(root, "申诉我的帖子") == null;
        }, 10000));
    }

    /** Makes the signed-in user an admin of the post's circle, who bans the post (shown with that text) from its page. */
    private void ban(Activity detail, String text) throws Exception {
        CircleMemberRoutes.appoint(backend.store(), 3, me.id, 2);
        detail.finish();
        detail = reopen(detail, text);
        StartHarness.tap(StartHarness.find(detail.getWindow().getDecorView(), "iv_share"));
        Activity d = detail;
        View[] admin = new View[1];
        assertTrue("the share sheet's admin row", StartHarness.waitFor(() -> (admin[0] = PostReportTest.inDialog(d, "rv_func_admin")) != null, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.tap(row((RecyclerView) admin[0], "立即禁封"));
        Activity ban = TopicPostsTest.next("post.main.mvp.ui.activity.ForbiddenPostActivity");
        View root = ban.getWindow().getDecorView();
        RecyclerView reasons = (RecyclerView) StartHarness.find(root, "rv_report");
        assertTrue(backend.answers() + StartHarness.describe(ban),
                StartHarness.waitFor(() -> reasons.getAdapter().getItemCount() >= 5, 10000));
        StartHarness.tap(PostReportTest.row(reasons, 0));
        ((EditText) StartHarness.find(root, "et_reason")).setText("引流广告");
        StartHarness.tap(StartHarness.find(root, "tv_commit"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(ban::isFinishing, 10000));
    }

    @Test
    public void aCircleAdminTopsAPostUnderATitle() throws Exception {
        Activity detail = openDetail("13900139005", false, "本周活动");
        CircleMemberRoutes.appoint(backend.store(), 3, me.id, 2);
        detail.finish();
        Activity d = reopen(detail, "本周活动");
        View[] admin = new View[1];
        StartHarness.tap(StartHarness.find(d.getWindow().getDecorView(), "iv_share"));
        assertTrue("the share sheet's admin row", StartHarness.waitFor(() -> (admin[0] = PostReportTest.inDialog(d, "rv_func_admin")) != null, 15000));
        StartHarness.tap(row((RecyclerView) admin[0], "置顶"));
        View[] title = new View[1];
        assertTrue("the title dialog", StartHarness.waitFor(() -> (title[0] = StartHarness.find(StartHarness.topWindow(d), "et_title_top")) != null, 15000));
        ((EditText) title[0]).setText("周末聚会");
        String load = "POST /qzoneass/circle/topicDetail";
        int loads = java.util.Collections.frequency(backend.calls(), load);
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(d), "btn_ok"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return java.util.Collections.frequency(backend.calls(), load) > loads && PostReportTest.inDialog(d, "rv_func_admin") == null;
        }, 10000));
        StartHarness.waitFor(() -> false, 500);
        assertEquals("周末聚会", CommunityRoutes.posts(backend.store()).get(0).get("top_title").getAsString());
        // the page reloads the post: its sheet now offers to take it off the top
        StartHarness.tap(StartHarness.find(d.getWindow().getDecorView(), "iv_share"));
        assertTrue(StartHarness.waitFor(() -> (admin[0] = PostReportTest.inDialog(d, "rv_func_admin")) != null
                && row((RecyclerView) admin[0], "取消置顶") != null, 5000));
    }

    @Test
    public void aCircleAdminMovesAPostToTheDailyLifeCircle() throws Exception {
        Activity detail = openDetail("13900139006", false, "今天的早餐");
        CircleMemberRoutes.appoint(backend.store(), 3, me.id, 2);
        detail.finish();
        Activity d = reopen(detail, "今天的早餐");
        View[] admin = new View[1];
        StartHarness.tap(StartHarness.find(d.getWindow().getDecorView(), "iv_share"));
        assertTrue("the share sheet's admin row", StartHarness.waitFor(() -> (admin[0] = PostReportTest.inDialog(d, "rv_func_admin")) != null, 15000));
        StartHarness.tap(row((RecyclerView) admin[0], "转移帖子"));
        View[] ok = new View[1];
        assertTrue("the transfer dialog", StartHarness.waitFor(() -> (ok[0] = StartHarness.find(StartHarness.topWindow(d), "btn_ok")) != null, 15000));
        StartHarness.tap(ok[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> CommunityRoutes.posts(backend.store()).get(0).get("circle_id").getAsInt() == 7, 10000));
    }

    /** The row of a list that reads this text; null when none does. */
    public static View row(RecyclerView rv, String text) {
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View r = PostReportTest.row(rv, i);
            if (StartHarness.withText(r, text) != null) {
                return r;
            }
        }
        return null;
    }
}
