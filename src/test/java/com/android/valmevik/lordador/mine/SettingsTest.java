package com.android.valmevik.lordador.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import mine.main.mvp.ui.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Settings (SettingActivity, from the Mine tab): 清除缓存 empties the app's cache folders and shows the new size. */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        StartHarness.backend();
        // utilcode keeps the first Application it finds in a static; each Robolectric test has a new one
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/a.0");
        assertTrue(cached.getParentFile().mkdirs() || cached.getParentFile().isDirectory());
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]);
        }
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = (TextView) StartHarness.find(a.getWindow().getDecorView(), "tv_clear_cache");
        assertEquals("300.0KB", size.getText().toString());

        MineSteps.click(a.getWindow().getDecorView(), "layout_clear_cache");
        assertTrue("cleared", StartHarness.waitFor(() -> "0.0KB".contentEquals(size.getText()), 10000));
        assertTrue(!cached.exists());
    }

    /** The backend's config names no newer version (its version is null): the version row shows no new-version mark. */
    @Test
    public void noNewVersionMarkWithoutANewerVersion() {
        Activity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View mark = a.findViewById(a.getResources().getIdentifier("iv_new_version", "id", a.getPackageName()));
        assertEquals(View.GONE, mark.getVisibility());
    }
}
