package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.server.CommunityRoutes;
import com.android.valmevik.lordador.server.ImRoutes;
import com.android.valmevik.lordador.server.Store;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.github.mikephil.charting.charts.LineChart;
import com.pelletia.library.custom.UserInfoExt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** Mine › 创作者中心 (the creator centre): the user's figures, today's tiles and the trend of the last 7 and 30 days. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CreatorCentreTest {

    @Test
    public void theCentreShowsMyFiguresOfSevenAndThirtyDays() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13800138444");
        Store.User me = backend.store().userByToken(UserInfoExt.INSTANCE.getToken());
        CommunityRoutes.addPost(backend.store(), me, "春天的樱花", 1, 3, "[]", "");
        CommunityRoutes.addPost(backend.store(), me, "夏天的海", 1, 3, "[]", "");
        ImRoutes.follow(backend.store(), backend.store().loginByUuid("creator-fan", 1, 1, 2, "小粉", ""), me);

        Intent started = MineSteps.openFromOptionsRow("tv_mine_creator_center");
        assertEquals("mine.main.mvp.ui.activity.UserCreativeCenterActivity", started.getComponent().getClassName());
        Activity centre = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        View root = centre.getWindow().getDecorView();
        LineChart chart = (LineChart) StartHarness.find(root, "chart");

        // today's tiles (1 fan, 2 posts) and the fans' trend of the last 7 days
        // (the page's first load starts from its pull-to-refresh animation, on the main looper's clock)
        boolean shown = StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return chart.getData() != null && chart.getData().getEntryCount() == 7
                    && StartHarness.texts(root).containsAll(java.util.List.of("粉丝", "发帖", "粉丝趋势"));
        }, 15000);
        assertTrue(backend.answers() + StartHarness.describe(centre), shown);
        assertEquals(java.util.List.of("粉丝", "1", "点赞", "0", "评论", "0", "发帖", "2"),
                StartHarness.texts(StartHarness.find(root, "recyclerView_data_center")).stream()
                        .filter(t -> !t.startsWith("昨日")).limit(8)
                        .collect(java.util.stream.Collectors.toList()));
        assertEquals(1f, chart.getData().getDataSetByIndex(0).getValues().get(6).getY(), 0f);

        StartHarness.tap(StartHarness.find(root, "tvSwitch30"));
        assertEquals(30, chart.getData().getEntryCount());
    }
}
