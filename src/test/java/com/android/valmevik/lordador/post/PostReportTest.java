package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.PostRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting a post from its detail page (more actions, report, a reason, submit; as copied from one of the reporter's
 * posts; as copied from an original, with a reason and a link), and a user from their home page, against the backend
 * replacement.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PostReportTest {

    private static final String DETAIL = "post.main.mvp.ui.activity.PostDetailActivity";
    private static final String REPORT = "post.main.mvp.ui.activity.ReportActivity";

    private BackendServer backend;
    private Store.User author;
    private int postId;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
        author = backend.store().loginByUuid("device-author", 1, 0, 0, "小满", "");
        postId = CommunityRoutes.addPost(backend.store(), author, "街角的广告牌", 1, 3, "", "").get("id").getAsInt();
    }

    @Test
    public void aPostIsReportedForTheChosenReason() throws Exception {
        MineSteps.logInByPhone(backend, "13700137001");
        Activity page = reportPage();
        // the third reason (人身攻击, id 3)
        submit(page, 2);

        assertTrue(backend.answers() + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                        + StartHarness.describe(page),
                StartHarness.waitFor(() -> PostRoutes.reports(backend.store(), postId).size() == 1, 10000));
        assertEquals(3, PostRoutes.reports(backend.store(), postId).get(0).get("report_type_id").getAsInt());
        assertTrue("the report page closes", StartHarness.waitFor(page::isFinishing, 15000));
    }

    @Test
    public void aPostIsReportedAsCopiedFromOneOfTheReportersPosts() throws Exception {
        MineSteps.logInByPhone(backend, "13700137003");
        int mine = CommunityRoutes.addPost(backend.store(), backend.store().userById(UserInfoExt.INSTANCE.getUserId()),
                "我画的小猫", 1, 3, "", "").get("id").getAsInt();
        Activity page = reportPage();
        StartHarness.tap(row(reasons(page), 4)); // 盗用我的帖子 (10): the reporter's own posts, to pick the original

        Activity search = TopicPostsTest.next("post.main.mvp.ui.activity.SearchUserHomePageActivity");
        View root = search.getWindow().getDecorView();
        ((EditText) StartHarness.find(root, "et_search")).setText("小猫");
        StartHarness.tap(StartHarness.find(root, "tv_search"));
        RecyclerView posts = (RecyclerView) StartHarness.find(root, "recycler_view");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 1, 15000));
        StartHarness.tap(row(posts, 0));
        StartHarness.tap(StartHarness.find(root, "iv_submit"));

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PostRoutes.reports(backend.store(), postId).size() == 1, 10000));
        assertEquals(10, PostRoutes.reports(backend.store(), postId).get(0).get("report_type_id").getAsInt());
        assertEquals(mine, PostRoutes.reports(backend.store(), postId).get(0).get("ori_post_id").getAsInt());
        assertTrue("the search page closes", StartHarness.waitFor(search::isFinishing, 15000));
    }

    @Test
    public void aPostIsReportedAsCopiedWithAReasonAndALink() throws Exception {
        MineSteps.logInByPhone(backend, "13700137004");
        Activity page = reportPage();
        StartHarness.tap(row(reasons(page), 5)); // 抄袭原创 (100): reason, pictures and link on their own page

        Activity original = TopicPostsTest.next("post.main.mvp.ui.activity.ReportOriginalActivity");
        View root = original.getWindow().getDecorView();
        StartHarness.tap(StartHarness.find(root, "tv_commit"));
        assertTrue("an empty reason is refused", StartHarness.waitFor(
                () -> "举报理由不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((EditText) StartHarness.find(root, "et_report_reason")).setText("构图和配色照搬了我的原创");
        ((EditText) StartHarness.find(root, "et_link")).setText("https://example.com/my-original");
        StartHarness.tap(StartHarness.find(root, "tv_commit"));

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PostRoutes.originalReports(backend.store(), postId).size() == 1, 10000));
        JsonObject report = PostRoutes.originalReports(backend.store(), postId).get(0);
        assertEquals(UserInfoExt.INSTANCE.getUserId(), report.get("user_id").getAsInt());
        assertEquals("构图和配色照搬了我的原创", report.get("reason").getAsString());
        assertEquals("https://example.com/my-original", report.get("link").getAsString());
        assertTrue("the page closes", StartHarness.waitFor(original::isFinishing, 15000));
    }

    @Test
    public void aUserIsReportedFromTheirHomePage() throws Exception {
        MineSteps.logInByPhone(backend, "13700137002");
        StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showUserHomePage(author.id);
        Activity home = TopicPostsTest.next("mine.main.mvp.ui.activity.UserHomepageActivity");
        View root = home.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(home), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).contains("小满");
        }, 15000));

        StartHarness.tap(StartHarness.find(root, "ivMore"));
        View[] report = new View[1];
        assertTrue("the more sheet opens", StartHarness.waitFor(() -> (report[0] = inDialog(home, "tv_report")) != null, 15000));
        StartHarness.tap(report[0]);
        Activity page = TopicPostsTest.next(REPORT);
        submit(page, 0); // the first reason (垃圾广告, id 1)

        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> PostRoutes.userReports(backend.store(), author.id).size() == 1, 10000));
        assertEquals(1, PostRoutes.userReports(backend.store(), author.id).get(0).get("report_type").getAsInt());
        assertTrue("the report page closes", StartHarness.waitFor(page::isFinishing, 15000));
    }

    /** From the start, the post's detail page: more actions, report; the report page. */
    private Activity reportPage() throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showPostDetailActivity(main, postId, false);
        Activity detail = TopicPostsTest.next(DETAIL);
        View root = detail.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(detail),
                StartHarness.waitFor(() -> StartHarness.texts(root).contains("街角的广告牌"), 15000));

        StartHarness.tap(StartHarness.find(root, "iv_more"));
        View[] report = new View[1];
        assertTrue("the more actions sheet opens",
                StartHarness.waitFor(() -> (report[0] = inDialog(detail, "tv_report")) != null, 15000));
        StartHarness.tap(report[0]);
        return TopicPostsTest.next(REPORT);
    }

    /** On the report page: the list of reasons once the server's show (a loading page covers them before). */
    private RecyclerView reasons(Activity page) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(
                () -> (list[0] = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "rv_report_content")) != null
                        && list[0].getAdapter().getItemCount() >= 8, 15000)); // 7 reasons and the footer
        return list[0];
    }

    /** On the report page: once the server's reasons show, picks the one at that position and submits. */
    private void submit(Activity page, int position) throws InterruptedException {
        RecyclerView reasons = reasons(page);
        StartHarness.tap(row(reasons, position));
        // submit, in the list's footer
        StartHarness.tap(row(reasons, reasons.getAdapter().getItemCount() - 1)
                .findViewById(page.getResources().getIdentifier("btn_submit", "id", page.getPackageName())));
    }

    /** The row at that position, scrolled to and laid out at a screen's size (the page's placeholder layout gives the list none). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with that id in a dialog shown over activity; null while none shows it. */
    static View inDialog(Activity activity, String idName) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                View v = StartHarness.find(f.getView(), idName);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
