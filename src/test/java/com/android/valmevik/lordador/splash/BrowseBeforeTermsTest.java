package com.android.valmevik.lordador.splash;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Browsing before the terms are agreed (NoAgreePrivacyActivity, where refusing the terms twice leads): the desktop
 * themes from the backend are listed, and tapping one asks for the terms again instead of opening it.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BrowseBeforeTermsTest {

    private static final String PAGE = "splash.main.mvp.ui.activity.NoAgreePrivacyActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    @Test
    public void themesAreListedAndATappedOneAsksForTheTerms() throws Exception {
        RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Class.forName(PAGE).asSubclass(Activity.class), new Intent())
                .setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(StartHarness.describe(page) + backend.calls(), StartHarness.waitFor(() -> {
            StartHarness.idleFor(50);
            RecyclerView themes = (RecyclerView) StartHarness.find(root, "recyclerView");
            return themes != null && themes.findViewHolderForAdapterPosition(0) != null;
        }, 10000));
        assertTrue(backend.calls().contains("GET /icon_album/themes2"));
        List<String> texts = StartHarness.texts(root);
        assertTrue(texts.toString(), texts.contains("春日花园") && texts.contains("薄荷夏天"));

        ((RecyclerView) StartHarness.find(root, "recyclerView")).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(page), "btn_agree") != null, 15000));
    }
}
