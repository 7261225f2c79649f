package com.android.valmevik.lordador.modules;

import static com.android.valmevik.lordador.start.StartHarness.tabs;
import static com.android.valmevik.lordador.start.StartHarness.withText;
import static com.android.valmevik.lordador.start.StartHarness.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.android.valmevik.lordador.server.BackendServer;
import com.android.valmevik.lordador.start.AppTestRunner;
import com.android.valmevik.lordador.start.StartHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.fakes.FakeMediaProvider;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * The image tools of the Tools tab whose pages live in the small modules (confession image, nine-grid cutter,
 * oblique-view image, hidden image, app skins): a signed-in user taps the tool in the list the backend serves
 * (tabs.json), the tool's route opens its page, and the page does its first step.
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ToolPagesTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StartHarness.backend();
    }

    /** Starts the app, agrees to the terms, signs in, opens the Tools tab and taps the tool; the page it starts. */
    private Activity openTool(String toolName, String pageClass) throws Exception {
        Activity main = StartHarness.launchToMainScreen();
        StartHarness.signIn(backend, "tools-test");
        tabs(main).getTabAt(3).select();
        assertTrue(StartHarness.describe(main),
                StartHarness.waitFor(() -> reveal(main.getWindow().getDecorView(), toolName) != null, 15000));
        View v = withText(main.getWindow().getDecorView(), toolName);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        StartHarness.tap(v);
        // ARouter runs its interceptors on its own thread before it starts the page
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(toolName + " started a page", started);
        assertEquals(pageClass, started.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(pageClass);
        Activity page = Robolectric.buildActivity(cls, started).setup().get();
        StartHarness.waitFor(() -> false, 300);
        return page;
    }

    /**
     * The media store as a device has it: Robolectric's fake accepts only exact image types, while the system's
     * store takes "image/*" (as utilcode's save2Album sends) and types the file by its name.
     */
    public static final class MediaStoreHost extends ContentProvider {
        private final ContentProvider media = new FakeMediaProvider();

        @Override
        public boolean onCreate() {
            media.attachInfo(getContext(), null);
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return media.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return media.getType(uri);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if ("image/*".equals(values.getAsString(MediaStore.MediaColumns.MIME_TYPE)) && name != null) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
            }
            return media.insert(uri, values);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return media.delete(uri, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return media.update(uri, values, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return media.openFile(uri, mode);
        }
    }

    private static View view(Activity a, String id) {
        return StartHarness.find(StartHarness.topWindow(a), id);
    }

    private static String text(Activity a, String id) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()))).getText().toString();
    }

    private static View byId(Activity a, String id) {
        return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    @Test
    public void confessionImageOpensAndStartsMakingFromAPicture() throws Exception {
        Activity page = openTool("表白图", "mellaTor.main.mvp.ui.activity.MellaTorActivity");
        List<String> shown = StartHarness.texts(page.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("表白图"));
        assertTrue(shown.toString(), shown.contains("*点击图片可查看效果哦~"));

        StartHarness.tap(byId(page, "bg_start_create_image_2"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the second sample starts the maker", next);
        assertEquals("mellaTor.main.mvp.ui.activity.PictureToTextActivity", next.getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void confessionImageIsMadeFromAChosenPictureAndSavedToTheAlbum() throws Exception {
        Activity entry = openTool("表白图", "mellaTor.main.mvp.ui.activity.MellaTorActivity");
        StartHarness.tap(byId(entry, "bg_start_create_image_2"));
        Activity maker = next("mellaTor.main.mvp.ui.activity.PictureToTextActivity");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        java.io.File picture = new java.io.File(app.getCacheDir(), "chosen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(80, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        StartHarness.tap(byId(maker, "viewSelectImg"));
        assertTrue(StartHarness.waitFor(() -> shadowOf(maker).peekNextStartedActivityForResult() != null, 15000));
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>(java.util.List.of(picture.getAbsolutePath()));
        shadowOf(maker).receiveResult(shadowOf(maker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, chosen));
        shadowOf(app).clearNextStartedActivities();
        ((TextView) byId(maker, "etDesc")).setText("小明");
        View done = withText(maker.getWindow().getDecorView(), "做完了");
        while (!done.hasOnClickListeners()) {
            done = (View) done.getParent();
        }
        StartHarness.tap(done);
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Activity share = next("mellaTor.main.mvp.ui.activity.VindicateShareActivity");
        StartHarness.tap(byId(share, "tvSave"));
        assertTrue("the image is in the album", StartHarness.waitFor(() -> {
            Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            boolean saved = c != null && c.getCount() == 1;
            if (c != null) {
                c.close();
            }
            return saved;
        }, 15000));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void confessionImageIsMadeAgainWhenTheTextChanges() throws Exception {
        Activity entry = openTool("表白图", "mellaTor.main.mvp.ui.activity.MellaTorActivity");
        StartHarness.tap(byId(entry, "bg_start_create_image_2"));
        Activity maker = next("mellaTor.main.mvp.ui.activity.PictureToTextActivity");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(app.getCacheDir(), "chosen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(80, 80, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        StartHarness.tap(byId(maker, "viewSelectImg"));
        assertTrue(StartHarness.waitFor(() -> shadowOf(maker).peekNextStartedActivityForResult() != null, 15000));
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>(java.util.List.of(picture.getAbsolutePath()));
        shadowOf(maker).receiveResult(shadowOf(maker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, chosen));
        shadowOf(app).clearNextStartedActivities();
        ((TextView) byId(maker, "etDesc")).setText("ab");
        View done = withText(maker.getWindow().getDecorView(), "做完了");
        while (!done.hasOnClickListeners()) {
            done = (View) done.getParent();
        }
        StartHarness.tap(done);
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        java.io.File made = new java.io.File(shadowOf(app).getNextStartedActivity().getStringExtra("KEY_PATH"));
        assertTrue(made.setLastModified(1000));

        ((TextView) byId(maker, "etDesc")).setText("xy");
        StartHarness.tap(done);
        assertTrue(StartHarness.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        assertTrue("the shared picture is made from the new text", made.lastModified() != 1000);
    }

    @Test
    public void nineGridCutterOpensAndCutsInTheChosenGrid() throws Exception {
        Activity page = openTool("九宫格", "sudoku.main.mvp.ui.activity.SudokuImageHomeActivity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        StartHarness.tap(byId(page, "g4"));
        StartHarness.waitFor(() -> false, 300);
        StartHarness.tap(byId(page, "tvSave"));
        assertTrue(StartHarness.waitFor(() -> {
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }, 10000));
        Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("sudoku.main.mvp.ui.activity.SaveImageActivity", save.getComponent().getClassName());
        assertEquals("the chosen grid goes to the save page", 4, save.getIntExtra("TYPE", 0));
        assertTrue("the cut picture was written", new java.io.File(save.getStringExtra("PAEH")).isFile());
    }

    @Test
    public void obliqueImageOpensAndPicksAMatchingRandomPair() throws Exception {
        Activity page = openTool("斜看图", "lanleVik.main.mvp.ui.activity.LanleVikActivity");
        assertEquals("你是我患得患失的梦", text(page, "tv_bottom_to_see"));
        assertEquals("我是你可有可无的人", text(page, "tv_left_to_see"));

        StartHarness.tap(byId(page, "tv_random_text"));
        String bottom = text(page, "tv_bottom_to_see");
        String left = text(page, "tv_left_to_see");
        assertEquals("the input follows the preview", bottom, text(page, "et_input_bottom_to_see_text"));
        assertEquals("the input follows the preview", left, text(page, "et_input_left_to_see_text"));
        String[] bottoms = {"嘴甜是因为心甜", "万物皆可甜", "可爱不是长久之计", "我愿意好好私藏你不共享",
                "我愿意为你付出我的全部甚至一切", "遇见你一眼着迷满是爱意", "不管结局如何", "我想在五十年之后",
                "我是很喜欢你", "半途而废可不好", "遇见你是的故事开始", "我是一个无趣的人", "我是铃儿你是叮当", "耀眼的人很多"};
        String[] lefts = {"心甜是因为你在里面", "而你胜过万物", "可爱我是长久之计", "我愿意陪在你身边做一个傻瓜",
                "我愿意与你共同走进婚姻的礼堂", "我爱的故事里有你", "我的世界不允许你消失", "我一定还是像现在一样爱你",
                "一眼心动两眼沦陷", "所以我建议你喜欢我到底", "走到底是余生的欢喜", "却总想着招你开心", "因为铃儿想叮当",
                "可闪到我的只有你"};
        int i = java.util.Arrays.asList(bottoms).indexOf(bottom);
        assertTrue("a line of the list: " + bottom, i >= 0);
        assertEquals("the left line goes with the bottom line", lefts[i], left);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void obliqueImageIsMadeAndSavedToTheAlbum() throws Exception {
        Activity page = openTool("斜看图", "lanleVik.main.mvp.ui.activity.LanleVikActivity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        View colours = byId(page, "pickBgColor").findViewById(page.getResources().getIdentifier("rvColor", "id", page.getPackageName()));
        assertEquals("clear, then the backend's colours", 5,
                ((androidx.recyclerview.widget.RecyclerView) colours).getAdapter().getItemCount());
        // the page's font was downloaded before (a download here would go to the font host)
        new java.io.File(page.getFilesDir(), "字体/cushu.ttf").createNewFile();
        View done = withText(page.getWindow().getDecorView(), "做完了");
        while (!done.hasOnClickListeners()) {
            done = (View) done.getParent();
        }
        StartHarness.tap(done);
        StartHarness.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        Activity share = next("lanleVik.main.mvp.ui.activity.ObliqueShareActivity");
        StartHarness.tap(byId(share, "tvSave"));
        assertTrue("the image is in the album", StartHarness.waitFor(() -> {
            android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            boolean saved = c != null && c.getCount() == 1;
            if (c != null) {
                c.close();
            }
            return saved;
        }, 15000));
    }

    /** Opens the page that the tapped view of this page started. */
    private static Activity next(String pageClass) throws Exception {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(pageClass + " was started", i);
        assertEquals(pageClass, i.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(pageClass);
        Activity page = Robolectric.buildActivity(cls, i).setup().get();
        StartHarness.waitFor(() -> false, 300);
        return page;
    }

    @Test
    public void hiddenImageIsMadeFromTheTwoSamplesAndSaved() throws Exception {
        Activity entry = openTool("隐藏图", "jalroZa.main.mvp.ui.activity.JalroZaActivity");
        StartHarness.tap(byId(entry, "bg_start_create_image_1"));
        Activity step1 = next("jalroZa.main.mvp.ui.activity.EditHiddenImageStep1Activity");
        StartHarness.tap(withText(step1.getWindow().getDecorView(), "下一步"));
        Activity step2 = next("jalroZa.main.mvp.ui.activity.EditHiddenImageStep2Activity");
        StartHarness.tap(withText(step2.getWindow().getDecorView(), "生成"));
        Activity preview = next("jalroZa.main.mvp.ui.activity.PreviewHiddenImageActivity");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreHost.class, "media");
        StartHarness.waitFor(() -> false, 1000);
        StartHarness.tap(byId(preview, "tvSave"));
        assertTrue("the saved tips show", StartHarness.waitFor(
                () -> StartHarness.find(StartHarness.topWindow(preview), "tvKnow") != null, 10000));

        // The saved picture shows the first sample over white and the second over black.
        android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        assertTrue("one picture in the album", c != null && c.moveToFirst());
        Uri saved = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)));
        c.close();
        android.graphics.Bitmap made;
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(saved)) {
            made = android.graphics.BitmapFactory.decodeStream(in);
        }
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        int top = grey(sample(res, "bg_hide_imag_one"));
        int bottom = grey(sample(res, "bg_hide_imag_two"));
        int p = made.getPixel(made.getWidth() / 2, made.getHeight() / 2);
        int a = android.graphics.Color.alpha(p);
        int g = android.graphics.Color.red(p);
        assertEquals("over white", 128 + top / 2, g * a / 255 + 255 - a, 2);
        assertEquals("over black", bottom / 2, g * a / 255, 2);
    }

    @Test
    public void theWidgetsToolOffersTheRecommendedWidgetsToAUserWithNone() throws Exception {
        openTool("小部件", "widget.main.mvp.ui.activity.SmallWidgetActivity");
        // the user's widget list comes back empty, and a page opened from the Tools tab then opens the recommended ones
        assertTrue(backend.answers().toString(), StartHarness.waitFor(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        assertEquals("widget.main.mvp.ui.activity.WidgetRecommendActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWidgetCategoryToolOpensThatCategory() throws Exception {
        Activity page = openTool("便签小部件", "widget.main.mvp.ui.activity.WidgetRecommendActivity");
        androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) byId(page, "viewPage2");
        // the tool names category 3 (便签), the third of the served categories
        assertTrue(backend.answers() + StartHarness.describe(page), StartHarness.waitFor(() -> pager.getAdapter() != null
                && pager.getAdapter().getItemCount() == 3 && pager.getCurrentItem() == 2, 10000));
    }

    private static int sample(android.content.res.Resources res, String name) {
        android.graphics.Bitmap b = android.graphics.BitmapFactory.decodeResource(res,
                res.getIdentifier(name, "mipmap", RuntimeEnvironment.getApplication().getPackageName()));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int grey(int c) {
        return (android.graphics.Color.red(c) * 299 + android.graphics.Color.green(c) * 587
                + android.graphics.Color.blue(c) * 114) / 1000;
    }
}
