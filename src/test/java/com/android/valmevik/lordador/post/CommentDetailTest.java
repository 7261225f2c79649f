package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PostRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelletia.library.api.CommentDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Tapping a reply under a comment on a post's detail page opens that comment's page: the comment and its replies; there
 * a reply to a listed reply is listed at once, and the site's admin deletes another user's reply.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommentDetailTest {

    @Test
    public void theCommentsPageShowsTheCommentAndItsReplies() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-author", 1, 0, 0, "小满", "");
        int postId = CommunityRoutes.addPost(store, author, "山间的小路", 1, 3, "", "").get("id").getAsInt();
        int commentId = PostRoutes.addComment(store, store.loginByUuid("device-a", 1, 0, 0, "阿青", ""), postId, 0,
                "这条路我走过", "").get("id").getAsInt();
        PostRoutes.addComment(store, store.loginByUuid("device-b", 1, 0, 0, "阿白", ""), postId, commentId, "我也是", "");

        Activity main = StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(main, postId, false);
        Activity detail = TopicPostsTest.next("post.main.mvp.ui.activity.PostDetailActivity");
        View root = detail.getWindow().getDecorView();
        ViewGroup[] replies = new ViewGroup[1];
        assertTrue(backend.answers() + StartHarness.describe(detail), StartHarness.waitFor(
                () -> (replies[0] = replies((RecyclerView) StartHarness.find(root, "rv_post_content"))) != null, 15000));
        StartHarness.tap(replies[0].getChildAt(0));

        Activity page = TopicPostsTest.next("post.main.mvp.ui.activity.CommentDetailActivity");
        View pageRoot = page.getWindow().getDecorView();
        BaseQuickAdapter<?, ?>[] list = new BaseQuickAdapter<?, ?>[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            View rv = StartHarness.find(pageRoot, "recyclerView");
            list[0] = rv == null ? null : (BaseQuickAdapter<?, ?>) ((RecyclerView) rv).getAdapter();
            return StartHarness.texts(pageRoot).contains("这条路我走过") && list[0].getData().size() == 1;
        }, 15000));
        assertEquals("我也是", ((CommentDataBean) list[0].getData().get(0)).getComment_con());
    }

    @Test
    public void anAdminDeletesAnotherUsersReply() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-author", 1, 0, 0, "小满", "");
        int postId = CommunityRoutes.addPost(store, author, "山间的小路", 1, 3, "", "").get("id").getAsInt();
        int commentId = PostRoutes.addComment(store, author, postId, 0, "这条路我走过", "").get("id").getAsInt();
        PostRoutes.addComment(store, store.loginByUuid("device-b", 1, 0, 0, "阿白", ""), postId, commentId, "我也是", "");
        MineSteps.logInByPhone(backend, "13500135500"); // the operator's admin (data.json's admins)
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        deleteReply(backend, commentId, postId, "我也是");
        assertEquals(1, PostRoutes.comments(store, postId).size()); // the reply is gone, its comment stays
    }

    @Test
    public void aReplyToAListedReplyIsListedAtOnceAsAReplyToItsWriter() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-author", 1, 0, 0, "小满", "");
        int postId = CommunityRoutes.addPost(store, author, "山间的小路", 1, 3, "", "").get("id").getAsInt();
        int commentId = PostRoutes.addComment(store, store.loginByUuid("device-a", 1, 0, 0, "阿青", ""), postId, 0,
                "这条路我走过", "").get("id").getAsInt();
        PostRoutes.addComment(store, store.loginByUuid("device-b", 1, 0, 0, "阿白", ""), postId, commentId, "我也是", "");
        MineSteps.logInByPhone(backend, "13700137000");
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCommentDetailActivity(commentId, postId);
        Activity page = TopicPostsTest.next("post.main.mvp.ui.activity.CommentDetailActivity");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            list[0] = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "recyclerView");
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        }, 15000));
        // a tap on the listed reply opens the reply box for it
        StartHarness.tap(PostManageTest.row(list[0], "我也是"));
        EditText[] input = new EditText[1];
        assertTrue("the reply box opens", StartHarness.waitFor(
                () -> (input[0] = PostDetailJobsTest.commentInput(page)) != null, 15000));
        input[0].setText("一起去吧");
        input[0].onEditorAction(EditorInfo.IME_ACTION_SEND);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list[0].getAdapter();
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return adapter.getData().size() == 2;
        }, 15000));
        CommentDataBean mine = (CommentDataBean) adapter.getData().get(0);
        assertEquals("一起去吧", mine.getComment_con());
        assertEquals("阿白", mine.getReceiver_user_name());
    }

    /**
     * Opens the comment's page through its route; there the ⋯ of the reply with that text gives 删除评论 (to the post's
     * author or an admin), and the reply leaves the list.
     */
    static void deleteReply(BackendServer backend, int commentId, int postId, String reply) throws Exception {
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCommentDetailActivity(commentId, postId);
        Activity page = TopicPostsTest.next("post.main.mvp.ui.activity.CommentDetailActivity");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            list[0] = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "recyclerView");
            return list[0] != null && !((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        }, 15000));
        StartHarness.tap(StartHarness.find(PostManageTest.row(list[0], reply), "iv_report"));
        View[] del = new View[1];
        assertTrue("report or delete " + backend.answers() + StartHarness.describe(page),
                StartHarness.waitFor(() -> (del[0] = PostReportTest.inDialog(page, "tv_del_comment")) != null, 15000));
        StartHarness.tap(del[0]);
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().isEmpty();
        }, 10000));
    }

    /** The replies shown under the first comment that has some, its row scrolled to and laid out at a screen's size. */
    private static ViewGroup replies(RecyclerView list) {
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2400);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            ViewGroup replies = row == null ? null : (ViewGroup) StartHarness.find(row.itemView, "brief_comment");
            if (replies != null && replies.getChildCount() > 0) {
                return replies;
            }
        }
        return null;
    }
}
