package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.pelletia.library.custom.UserInfoExt;

import mine.main.mvp.ui.activity.AvatarWidgetListActivity;
import mine.main.mvp.ui.activity.CompilePersonalInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.experimental.LazyApplication;

/** Edit profile > 头像挂件: an owned ornament is put on, then taken off again with the same button. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AvatarWidgetTest {

    /** The grid cell that shows the ornament named name, or null. */
    private static View cell(Activity a, String name) {
        return StartHarness.rowOf(StartHarness.reveal(a.getWindow().getDecorView(), name));
    }

    /** Waits until the header's button, shown again after a (re)load, reads text. */
    private static boolean statusReads(Activity a, String text) {
        return StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            View v = StartHarness.find(a.getWindow().getDecorView(), "tv_status");
            return v instanceof TextView && text.equals(((TextView) v).getText().toString());
        }, 20000);
    }

    @Test
    public void anOwnedOrnamentIsPutOnAndTakenOff() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13700137021");
        Activity edit = Robolectric.buildActivity(CompilePersonalInfoActivity.class).setup().get();
        MineSteps.click(edit.getWindow().getDecorView(), "layout_edit_avatar_widget");
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(AvatarWidgetListActivity.class.getName(), next.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(AvatarWidgetListActivity.class, next).setup().get();
        assertTrue(StartHarness.describe(a) + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return cell(a, "猫耳朵") != null && StartHarness.withText(a.getWindow().getDecorView(), "暂未佩戴") != null;
        }, 20000));
        StartHarness.tap(cell(a, "猫耳朵"));
        assertTrue("not yet worn", statusReads(a, "装扮挂件"));
        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tv_status"));

        assertTrue("worn: " + backend.answers(), statusReads(a, "卸下挂件"));
        assertTrue(UserInfoExt.INSTANCE.avatarWidgetValue().endsWith("ornament-2.png"));

        StartHarness.tap(StartHarness.find(a.getWindow().getDecorView(), "tv_status"));
        assertTrue("taken off: " + backend.answers(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(100);
            return backend.answers().contains("POST /qzoneass/ornament/takeOffOrnament -> 200")
                    && StartHarness.withText(a.getWindow().getDecorView(), "暂未佩戴") != null;
        }, 20000));
        assertEquals("", UserInfoExt.INSTANCE.avatarWidgetValue());
    }
}
