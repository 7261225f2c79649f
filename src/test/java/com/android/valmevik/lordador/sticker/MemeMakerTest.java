package com.android.valmevik.lordador.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import sticker.main.widget.StickerView;
import sticker.main.widget.TextSticker;

/**
 * The meme maker (tool 62 of the tools tab, route /Sticker/emoji): a signed-in user taps the tool, gets the
 * canvas with its four panels (templates, emojis, stickers, captions; the panels' categories and captions come
 * from the backend), puts a preset caption on the canvas and saves the meme, which opens the share page with
 * the saved picture; from there the user goes back to the tools. The canvas's rules: nothing is saved from an empty canvas, a caption's icon turns it upright,
 * the clear button empties the canvas once confirmed.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MemeMakerTest {

    private static final String MEME = "sticker.main.emojiSticker.mvp.ui.activity.MemeActivity";
    private static final String SHARE = "sticker.main.emojiSticker.mvp.ui.activity.EmojiShareActivity";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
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
                StartHarness.waitFor(() -> StartHarness.reveal(main.getWindow().getDecorView(), "表情包制作") != null, 15000));
        View tool = StartHarness.withText(main.getWindow().getDecorView(), "表情包制作");
        while (!tool.hasOnClickListeners() && tool.getParent() instanceof View) {
            tool = (View) tool.getParent();
        }
        StartHarness.tap(tool);
        // ARouter runs its interceptors on its own thread before it starts the page
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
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
                StartHarness.waitFor(() -> StartHarness.reveal(page.getWindow().getDecorView(), "我太难了") != null, 10000));
        StartHarness.tap(StartHarness.rowOf(StartHarness.withText(page.getWindow().getDecorView(), "我太难了")));
        StickerView canvas = (StickerView) StartHarness.find(page.getWindow().getDecorView(), "sticker_view");
        assertTrue(StartHarness.waitFor(() -> canvas.getStickers().size() == 1, 15000));
        assertEquals("我太难了", ((TextSticker) canvas.getStickers().get(0)).getText());

        // saving writes the canvas to the album and hands the picture to the share page
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(ToolPagesTest.MediaStoreHost.class, "media");
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "titleSave"));
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(SHARE, share.getComponent().getClassName());
        assertTrue("the meme was written", new File(share.getStringExtra("image_path")).isFile());

        // the share page: the picture is already in the album; "back to tools" closes it and the maker
        Activity sharePage = Robolectric.buildActivity(Class.forName(SHARE).asSubclass(Activity.class), share).setup().get();
        StartHarness.tap(StartHarness.find(sharePage.getWindow().getDecorView(), "tvSaveBlum"));
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        StartHarness.tap(StartHarness.find(sharePage.getWindow().getDecorView(), "tvTool"));
        assertTrue(sharePage.isFinishing());
        assertTrue("the maker closes too", StartHarness.waitFor(page::isFinishing, 15000));
    }

    @Test
    public void anEmptyCanvasIsNotSavedAndACaptionTurnsUprightAndIsCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = Robolectric.buildActivity(Class.forName(MEME).asSubclass(Activity.class), new Intent()).setup().get();
        StickerView canvas = (StickerView) StartHarness.find(page.getWindow().getDecorView(), "sticker_view");
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "titleSave"));
        assertEquals("请添加元素", ShadowToast.getTextOfLatestToast());
        assertNull("nothing to save, no share page", shadowOf(app).getNextStartedActivity());

        StartHarness.find(page.getWindow().getDecorView(), TabLayout.class).getTabAt(3).select();
        assertTrue(StartHarness.describe(page),
                StartHarness.waitFor(() -> StartHarness.reveal(page.getWindow().getDecorView(), "告辞") != null, 10000));
        StartHarness.tap(StartHarness.rowOf(StartHarness.withText(page.getWindow().getDecorView(), "告辞")));
        assertTrue(StartHarness.waitFor(() -> canvas.getStickers().size() == 1, 15000));
        TextSticker text = (TextSticker) canvas.getStickers().get(0);

        // the icon at the caption's lower left corner turns it upright and centres it on the canvas's middle line
        float[] corners = text.getMappedBoundPoints();
        touch(canvas, corners[4], corners[5]);
        assertEquals(1, text.getOrientation());
        assertTrue("an upright caption is a column", text.getHeight() > text.getWidth());
        assertEquals(canvas.getHeight() / 2f, text.getMappedCenterPoint().y, 1f);

        // the clear button asks first, then empties the canvas
        StartHarness.tap(StartHarness.find(page.getWindow().getDecorView(), "titleDel"));
        assertEquals("not before the answer", 1, canvas.getStickers().size());
        assertTrue(StartHarness.waitFor(() -> view(page, "btn_ok") != null, 15000));
        StartHarness.tap(view(page, "btn_ok"));
        assertTrue(canvas.getStickers().isEmpty());
    }

    /** One tap of a finger at (x, y) on the canvas. */
    private static void touch(View canvas, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        canvas.dispatchTouchEvent(down);
        canvas.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View view(Activity a, String id) {
        return StartHarness.find(StartHarness.topWindow(a), id);
    }

    private static TabLayout tabs(Activity a) {
        return StartHarness.find(a.getWindow().getDecorView(), TabLayout.class);
    }
}
