package com.android.valmevik.lordador.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.pelletia.library.arouter.RouterHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Interaction notices (/Message/likeme, 收到的赞): another user's like of my post shows with its name and text;
 * 清空 (confirmed) clears the likes on the server and the page asks for them again; an @ notice stays on 提及.
 * The @ page (/Message/atme) loads page after page to the last one, then ends.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NoticesTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void aLikeShowsAndClearingEmptiesTheList() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User xiaoming = ImSteps.other(backend, "小明");
        ImRoutes.notice(backend.store(), me, xiaoming, ImRoutes.LIKE, "赞了你的作品", 7, "我的头像");
        ImRoutes.notice(backend.store(), me, xiaoming, ImRoutes.AT, "@了你", 7, "我的头像");

        Activity page = ImSteps.open(RouterHelper.INSTANCE::showLikeMeActivity, "LikeMeActivity");
        ImSteps.waitForText(page, "小明");
        ImSteps.waitForText(page, "我的头像");

        StartHarness.tap(ImSteps.waitForText(page, "清空"));
        assertTrue("the confirm dialog", ImSteps.waitFor(() -> StartHarness.dialogs(page).size() == 1, 15000));
        List<Dialog> dialogs = StartHarness.dialogs(page);
        View ok = StartHarness.find(dialogs.get(0).getWindow().getDecorView(), "btn_ok");
        StartHarness.tap(ok);

        assertTrue("cleared on the server", ImSteps.waitFor(
                () -> backend.calls().contains("POST /qzoneass/message/clear"), 10000));
        assertTrue("the list is asked for again", ImSteps.waitFor(
                () -> backend.calls().stream().filter("POST /qzoneass/message/like"::equals).count() == 2, 10000));
        // the @ notice is of another type and stays
        Activity atPage = ImSteps.open(RouterHelper.INSTANCE::showAtMeActivity, "AtMeActivity");
        ImSteps.waitForText(atPage, "@了你");
    }

    @Test
    public void mentionsLoadPageAfterPageToTheLast() throws Exception {
        Store.User me = ImSteps.signIn(backend);
        Store.User xiaoming = ImSteps.other(backend, "小明");
        for (int i = 1; i <= 25; i++) {
            ImRoutes.notice(backend.store(), me, xiaoming, ImRoutes.AT, "@了你 " + i, 7, "我的头像");
        }
        Activity page = ImSteps.open(RouterHelper.INSTANCE::showAtMeActivity, "AtMeActivity");
        ImSteps.waitForText(page, "@了你 25");
        RecyclerView list = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "rv");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // scrolled to the end each time: pages 2 and 3 (10 and 5 notices) are added, the empty page 4 ends the list
        assertTrue(backend.answers().toString(), ImSteps.waitFor(() -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }, 20000));
        assertEquals(25, adapter.getData().size());
    }
}
