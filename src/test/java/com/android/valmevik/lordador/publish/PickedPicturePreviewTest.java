package com.android.valmevik.lordador.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.mine.MineSteps;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** On the publish page, tapping a chosen picture previews the chosen pictures. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PickedPicturePreviewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theChosenPictureIsPreviewed() throws Exception {
        BackendServer backend = StartHarness.backend();
        MineSteps.logInByPhone(backend, "13600136005");
        PublishSteps.pictureOnThePhone(folder.getRoot());
        Activity page = PublishSteps.openAvatarPublishPage(backend);
        PublishSteps.pickFirstPicture(page);
        RecyclerView images = (RecyclerView) StartHarness.find(page.getWindow().getDecorView(), "recyclerViewAddImg");
        assertTrue("the picture and the add cell", StartHarness.waitFor(() -> images.getChildCount() == 2, 15000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        StartHarness.find(images.getChildAt(0), "iv_image").performClick();

        Intent[] open = new Intent[1];
        assertTrue("the preview was opened", StartHarness.waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            open[0] = i != null ? i : shadowOf(page).getNextStartedActivity();
            return open[0] != null;
        }, 10000));
        assertEquals("post.main.mvp.ui.activity.SlidOnlyImgPreviewActivity", open[0].getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(
                Class.forName(open[0].getComponent().getClassName()).asSubclass(Activity.class), open[0]).setup().get();
        View root = preview.getWindow().getDecorView();
        assertEquals("1 / 1", ((TextView) StartHarness.find(root, "tvNumber")).getText().toString());
    }
}
