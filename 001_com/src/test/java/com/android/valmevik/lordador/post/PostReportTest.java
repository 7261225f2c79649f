package com.android.valmevik.lordador.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Reporting a post from its detail page (more actions, report, a reason, submit), and a user from their home page,
 * against the backend replacement.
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

        Activity page = TopicPostsTest.next(REPORT);
        // the third reason (人身攻击, id 3)
        submit(page, 2);

        assertTrue(backend.answers() + " toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                        + StartHarness.describe(page),
                StartHarness.waitFor(() -> PostRoutes.reports(backend.store(), postId).size() == 1, 10000));
        assertEquals(3, PostRoutes.reports(backend.store(), postId).get(0).get("report_type_id").getAsInt());
        assertTrue("the report page closes", StartHarness.waitFor(page::isFinishing, 15000));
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

    /** On the report page: once the server's reasons show, picks the one at that position and submits. */
    private void submit(Activity page, int position) throws InterruptedException {
        View pageRoot = page.getWindow().getDecorView();
        // the reasons show once the server's list came (a loading page covers them before)
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(
                () -> (list[0] = (RecyclerView) StartHarness.find(pageRoot, "rv_report_content")) != null
                        && list[0].getAdapter().getItemCount() >= 6, 15000)); // 5 reasons and the footer
        RecyclerView reasons = list[0];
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
