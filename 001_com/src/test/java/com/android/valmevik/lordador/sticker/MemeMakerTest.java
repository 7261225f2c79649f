package com.android.valmevik.lordador.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.valmevik.lordador.modules.ToolPagesTest;
import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sticker.main.widget.StickerView;
import sticker.main.widget.TextSticker;

/**
 * The meme maker (tool 62 of the tools tab, route /Sticker/emoji): a signed-in user taps the tool, gets the
 * canvas with its four panels (templates, emojis, stickers, captions; the panels' categories and captions come
 * from the backend), puts a preset caption on the canvas and saves the meme, which opens the share page with
 * the saved picture.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MemeMakerTest {

    private static final String MEME = "sticker.main.emojiSticker.mvp.ui.activity.MemeActivity";
    private static final String SHARE = "sticker.main.emojiSticker.mvp.ui.activity.EmojiShareActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        assumeTrue("the start path is not in the build yet", StartHarness.launcherCompiled());
        assumeTrue("the tools tab is not in the build yet",
                StartHarness.classCompiled("tools.main.mvp.ui.fragment.ToolsFragment"));
        backend = StartHarness.backend();
    }

    @Test
    public void aCaptionGoesOnTheCanvasAndTheSavedMemeOpensTheSharePage() throws Exception {
        Activity main = StartHarness.launch().get();
        assertTrue("privacy dialog", StartHarness.waitFor(() -> view(main, "btn_agree") != null, 15000));
        view(main, "btn_agree").performClick();
        assertTrue("main screen", StartHarness.waitFor(() -> tabs(main) != null && tabs(main).getTabCount() == 5, 30000));
        StartHarness.signIn(backend, "meme-test");
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> reveal(main.getWindow().getDecorView(), "表情包制作") != null, 15000));
        View tool = withText(main.getWindow().getDecorView(), "表情包制作");
        while (!tool.hasOnClickListeners() && tool.getParent() instanceof View) {
            tool = (View) tool.getParent();
        }
        StartHarness.tap(tool);
        StartHarness.waitFor(() -> false, 300);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tool started a page", started);
        assertEquals(MEME, started.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(Class.forName(MEME).asSubclass(Activity.class), started).setup().get();
        assertTrue("the template panel asks for its categories",
                StartHarness.waitFor(() -> backend.calls().contains("POST /qzoneass/meme/cates"), 10000));
        List<String> shown = StartHarness.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("模板", "表情", "贴纸", "文案")));

        // the caption panel lists the preset captions; one tap puts it on the canvas as a text sticker
        StartHarness.find(page.getWindow().getDecorView(), TabLayout.class).getTabAt(3).select();
        assertTrue(StartHarness.describe(page),
                StartHarness.waitFor(() -> reveal(page.getWindow().getDecorView(), "我太难了") != null, 10000));
        View caption = withText(page.getWindow().getDecorView(), "我太难了");
        while (!(caption.getParent() instanceof RecyclerView)) {
            caption = (View) caption.getParent();
        }
        StartHarness.tap(caption);
        StickerView canvas = (StickerView) StartHarness.find(page.getWindow().getDecorView(), "sticker_view");
        assertTrue(StartHarness.waitFor(() -> canvas.getStickers().size() == 1, 5000));
        assertEquals("我太难了", ((TextSticker) canvas.getStickers().get(0)).getText());

        // saving writes the canvas to the album and hands the picture to the share page
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(ToolPagesTest.MediaStoreHost.class, "media");
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "titleSave"));
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(SHARE, share.getComponent().getClassName());
        assertTrue("the meme was written", new File(share.getStringExtra("image_path")).isFile());
    }

    private static View view(Activity a, String id) {
        return StartHarness.find(StartHarness.topWindow(a), id);
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }

    /** The shown view that reads this text; the lists are scrolled along until it shows. */
    private static View reveal(View root, String text) {
        View v = withText(root, text);
        if (v != null) {
            return v;
        }
        List<RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (RecyclerView rv : lists) {
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n && v == null; i++) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                v = withText(root, text);
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static void lists(View v, List<RecyclerView> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                lists(g.getChildAt(i), out);
            }
        }
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
