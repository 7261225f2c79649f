package com.android.valmevik.lordador.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.community.CircleSearchAndApplyTest;
import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.post.PostManageTest;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CircleMemberRoutes;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.post.TopicPostsTest;
import com.android.valmevik.lordador.publish.PublishSteps;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.gson.JsonObject;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import circle.main.R;
import circle.main.mvp.ui.dialog.MemberOptionPopup;
import circle.main.net.TextInfo;

/**
 * A circle's administration, run from the circle's home page against the backend replacement: its member list (an
 * admin appointed and dismissed), its description edited by its manager, its logo and nicknames set on the manager's
 * page, and an admin's review of an elite application.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CircleAdminTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer backend;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Logs in by phone, gives the user that role in the circle, starts the app and opens the circle's home page. */
    private Activity openCircle(String phone, int circleId, int role) throws Exception {
        MineSteps.logInByPhone(backend, phone);
        me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        CircleMemberRoutes.appoint(backend.store(), circleId, me.id, role);
        StartHarness.launchToMainScreen();
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(circleId, -1);
        Activity circle = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleDetailActivity");
        View root = circle.getWindow().getDecorView();
        assertTrue(StartHarness.describe(circle) + backend.answers(), CircleJobsTest.settle(
                () -> StartHarness.find(root, "tv_circle_status") == null
                        && StartHarness.texts(root).contains(circleId == 5 ? "壁纸圈" : "头像圈"), 15000));
        return circle;
    }

    /** From the circle's home page, its info page (the circle's description opens it). */
    private Activity openInfo(Activity circle) throws Exception {
        StartHarness.tap(StartHarness.find(circle.getWindow().getDecorView(), "tv_circle_desc"));
        Activity info = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleInfoActivity");
        assertTrue(StartHarness.describe(info) + backend.answers(), CircleJobsTest.settle(
                () -> StartHarness.find(info.getWindow().getDecorView(), "tv_circle_member_num") != null, 15000));
        return info;
    }

    private static View byId(View root, String name) {
        return root.findViewById(root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()));
    }

    /** Opens the member's option menu in the list and picks the option. */
    private static void pick(RecyclerView list, String member, String option) throws Exception {
        View[] row = new View[1];
        assertTrue(member + " listed", StartHarness.waitFor(() -> (row[0] = PostManageTest.row(list, member)) != null, 10000));
        StartHarness.tap(StartHarness.find(row[0], "iv_option"));
        PopupWindow[] popup = new PopupWindow[1];
        assertTrue("the option menu", StartHarness.waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow()) != null && popup[0].isShowing(), 5000));
        RecyclerView options = (RecyclerView) byId(popup[0].getContentView(), "rv_content");
        View[] item = new View[1];
        assertTrue("the option " + option, StartHarness.waitFor(() -> (item[0] = PostManageTest.row(options, option)) != null, 15000));
        item[0].performClick();
    }

    @Test
    public void theManagerAppointsAnAdminAndDismissesHim() throws Exception {
        Store.User other = backend.store().loginByUuid("device-member", 1, 0, 0, "小满", "");
        CircleMemberRoutes.appoint(backend.store(), 5, other.id, 0);
        Activity circle = openCircle("13900139030", 5, 1);
        byId(circle.getWindow().getDecorView(), "tv_manager_nickname").performClick();
        Activity members = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleMemberListActivity");
        View root = members.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) byId(root, "recyclerView");
        pick(list, "小满", "设为管理员");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> Integer.valueOf(2).equals(CircleMemberRoutes.role(backend.store(), 5, other.id)), 10000));
        pick(list, "小满", "取消管理员");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> Integer.valueOf(0).equals(CircleMemberRoutes.role(backend.store(), 5, other.id)), 10000));
        // the list shows him among the members again: offered removal, not dismissal
        StartHarness.waitFor(() -> false, 300);
        pick(list, "小满", "移除成员");
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> CircleMemberRoutes.role(backend.store(), 5, other.id) == null, 10000));
    }

    @Test
    public void anOptionMenuThatIsNotShownLeavesTheMemberListUndimmed() throws Exception {
        Activity circle = openCircle("13900139034", 5, 1);
        byId(circle.getWindow().getDecorView(), "tv_manager_nickname").performClick();
        Activity members = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleMemberListActivity");
        // an anchor in no window is at 0,0 on the screen, where the menu is not shown
        new MemberOptionPopup(new WeakReference<>(members), List.of(new TextInfo("移除成员", R.color.alibrary_text_color_2B262F)))
                .showAtAnchor(new View(members));
        assertEquals(1.0f, members.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void theManagerEditsTheCirclesDescription() throws Exception {
        Activity info = openInfo(openCircle("13900139031", 5, 1));
        StartHarness.tap(StartHarness.find(info.getWindow().getDecorView(), "tv_edit_desc"));
        View[] input = new View[1];
        assertTrue("the edit dialog", CircleJobsTest.settle(() -> (input[0] = CircleJobsTest.inDialog(info, "et_input")) != null, 5000));
        ((EditText) input[0]).setText("只收原创壁纸");
        StartHarness.tap(CircleJobsTest.inDialog(info, "tv_sure"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> backend.answers().contains("POST /qzoneass/circleadmin/editinfo -> 200"), 10000));
        // the circle's home page now reads the new description
        com.pelletia.library.arouter.RouterHelper.INSTANCE.showCircleHomepageActivity(5, -1);
        Activity again = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleDetailActivity");
        assertTrue(backend.answers().toString(), CircleJobsTest.settle(
                () -> StartHarness.texts(again.getWindow().getDecorView()).contains("只收原创壁纸"), 15000));
    }

    @Test
    public void theManagerSetsTheCirclesLogoAndNicknames() throws Exception {
        PublishSteps.pictureOnThePhone(folder.getRoot());
        Activity info = openInfo(openCircle("13900139033", 5, 1));
        StartHarness.tap(StartHarness.find(info.getWindow().getDecorView(), "tv_basic_setting"));
        Activity manager = TopicPostsTest.next("circle.main.mvp.ui.activity.CircleManagerActivity");
        View root = manager.getWindow().getDecorView();
        assertTrue(StartHarness.describe(manager), CircleJobsTest.settle(() -> StartHarness.find(root, "iv_add_avatar") != null, 15000));
        StartHarness.tap(StartHarness.find(root, "iv_add_avatar"));
        CircleSearchAndApplyTest.pickFirstInPicker(manager);
        ((EditText) StartHarness.find(root, "et_admin_nick")).setText("壁纸馆长");
        ((EditText) StartHarness.find(root, "et_member_nick")).setText("壁纸迷");
        StartHarness.tap(StartHarness.withText(root, "保存"));
        assertTrue(backend.answers().toString(), CircleJobsTest.settle(manager::isFinishing, 20000));
        JsonObject edit = CircleMemberRoutes.edits(backend.store(), 5);
        assertEquals("壁纸馆长", edit.get("admin_nick").getAsString());
        assertEquals("壁纸迷", edit.get("user_nick").getAsString());
        assertTrue("the logo was uploaded first", edit.get("circle_logo").getAsString().contains("/media/"));
    }

    @Test
    public void anAdminMakesAnAppliedPostElite() throws Exception {
        Store store = backend.store();
        Store.User author = store.loginByUuid("device-author", 1, 0, 0, "阿青", "");
        int postId = CommunityRoutes.addPost(store, author, "我拍的晚霞", 1, 3, "", "").get("id").getAsInt();
        call("/qzoneass/circlepost/essenceApply", author.token, "post_id=" + postId);
        Activity info = openInfo(openCircle("13900139032", 3, 2));
        StartHarness.tap(StartHarness.find(info.getWindow().getDecorView(), "tv_apply_fine_review"));
        Activity review = TopicPostsTest.next("circle.main.mvp.ui.activity.ApplyFineOrAppealRevealActivity");
        View root = review.getWindow().getDecorView();
        assertTrue(StartHarness.describe(review) + backend.answers(), StartHarness.waitFor(
                () -> StartHarness.texts(root).containsAll(List.of("我拍的晚霞", "待处理数量：1")), 15000));
        StartHarness.tap(StartHarness.find(root, "tv_agree_fine"));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> StartHarness.texts(root).containsAll(List.of("待处理数量：0", "本次已获金币：5")), 15000));
        assertEquals(4, CircleMemberRoutes.essenceStatus(backend.store(), postId));
        assertEquals(5, me.integral);
    }

    /** A call to the backend as the user of that token (a form post); fails unless answered with code 200. */
    private void call(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"code\":200"));
    }
}
