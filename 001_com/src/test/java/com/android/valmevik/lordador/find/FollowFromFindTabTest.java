package com.android.valmevik.lordador.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Following a post's author from the find tab's recommended list (the follow answer is find.bean.AttentionBean):
 * a logged-in user starts the app, opens the find tab, taps the follow button of a listed post; the server keeps
 * the follow, and the follow buttons of that author's rows go while another author's stays.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FollowFromFindTabTest {

    private static final String PHONE = "13700137011";

    private BackendServer backend;
    private Store.User quiet;
    private Store.User busy;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the start path is not in the build yet", StartHarness.launcherCompiled());
        assumeTrue(StartHarness.classCompiled("findimage.main.mvp.ui.fragment.FoundFragment"));
        backend = StartHarness.backend();
        Store store = backend.store();
        busy = store.loginByUuid("device-busy", 1, 0, 0, "阿青", "");
        quiet = store.loginByUuid("device-quiet", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(store, quiet, "海边的日落", 1, 3, "", "");
        CommunityRoutes.addPost(store, busy, "冬天的雪景", 1, 3, "", "");
        CommunityRoutes.addPost(store, busy, "春天的花", 1, 3, "", "");
    }

    @Test
    public void followingAListedAuthorHidesTheFollowButtonsOfTheirPosts() throws Exception {
        MineSteps.logInByPhone(backend, PHONE);
        Activity a = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(a), "btn_agree") != null, 15000));
        StartHarness.find(StartHarness.topWindow(a), "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(a) != null && tabs(a).getTabCount() == 5, 30000));
        tabs(a).getTabAt(2).select();

        View root = a.getWindow().getDecorView();
        // the three posts are listed, newest first, each with its author's follow button
        assertTrue(backend.answers() + StartHarness.describe(a), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            return followButton(root, 1) != null && followButton(root, 3) != null;
        }, 15000));
        assertEquals(View.VISIBLE, followButton(root, 1).getVisibility());
        assertEquals(View.VISIBLE, followButton(root, 3).getVisibility());

        // the first post is the busy author's newest: follow them from its row
        StartHarness.tap(followButton(root, 1));
        assertTrue(backend.answers().toString(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return ImRoutes.follows(backend.store(), com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId(), busy.id)
                    && followButton(root, 1).getVisibility() == View.GONE;
        }, 15000));
        assertEquals("the author's other post no longer offers to follow", View.GONE, followButton(root, 2).getVisibility());
        assertEquals("another author's post still offers to follow", View.VISIBLE, followButton(root, 3).getVisibility());
        assertTrue("the other author is not followed", !ImRoutes.follows(backend.store(),
                com.pelletia.library.custom.UserInfoExt.INSTANCE.getUserId(), quiet.id));
    }

    /** The follow button of the recommended list's row at this adapter position (0 is the list's header), or null. */
    private static View followButton(View root, int position) {
        View list = StartHarness.find(root, "rvRecommend");
        if (!(list instanceof RecyclerView)) {
            return null;
        }
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(position);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : byId(holder.itemView, "follw");
    }

    private static View byId(View v, String idName) {
        if (v.getId() != View.NO_ID && idName.equals(idName(v))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byId(g.getChildAt(i), idName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }
}
