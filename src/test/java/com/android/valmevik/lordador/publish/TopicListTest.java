package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/** The publish picker's "all activities": the operator's topic activities with their post counts; one opens its topic. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopicListTest {

    @Test
    public void theActivitiesListCountsTheirPostsAndOpensTheirTopic() throws Exception {
        BackendServer backend = StartHarness.backend();
        Store store = backend.store();
        Store.User a = store.loginByUuid("device-a", 1, 0, 0, "小满", "");
        CommunityRoutes.addPost(store, a, "猫咪头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
        CommunityRoutes.addPost(store, a, "情侣头像", 1, 3, "[{\"id\":11,\"topic_name\":\"头像\"}]", "");
        MineSteps.logInByPhone(backend, "13900139030");
        Activity main = PublishSteps.openPublishPicker(backend);
        Activity list = PublishSteps.openFromPicker(main, StartHarness.find(StartHarness.topWindow(main), "tvAllAct"));
        View root = list.getWindow().getDecorView();
        // the list's first load runs through its pull-to-refresh, which animates on the app's clock
        StartHarness.idleFor(1000);
        assertTrue(backend.answers() + StartHarness.describe(list), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(root).containsAll(List.of("#头像换新季", "头像圈", "• 2帖子"));
        }, 15000));
        RecyclerView rv = (RecyclerView) StartHarness.find(root, "recyclerView");
        assertEquals("both activities are listed", 2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        Activity topic = PublishSteps.openFromPicker(list, rv.findViewHolderForAdapterPosition(0).itemView);
        View page = topic.getWindow().getDecorView();
        assertTrue(backend.answers() + StartHarness.describe(topic), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return StartHarness.texts(page).containsAll(List.of("头像", "猫咪头像"));
        }, 15000));
    }
}
