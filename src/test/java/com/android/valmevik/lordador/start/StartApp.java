package com.android.valmevik.lordador.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.valmevik.lordador.server.BackendServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;

/**
 * The start command (README, "Start the app"): mvn -Pstart test. Starts the backend replacement, then the app
 * under Robolectric as a launcher does (the manifest's Application, then its launcher activity), prints what the
 * screen shows and writes a PNG of it; on a first start that is the privacy dialog over the splash, and after
 * "agree" the main screen with its tab bar. Output: ${build.dir}/start/ (-Dstart.out=DIR).
 */
@RunWith(AppTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        File out = new File(System.getProperty("start.out", "target/start"));
        BackendServer backend = StartHarness.backend();
        System.out.println("backend replacement on " + backend.baseUrl());

        ActivityController<Activity> launcher = StartHarness.launch();
        Activity activity = launcher.get();
        boolean dialog = StartHarness.waitFor(() -> StartHarness.find(StartHarness.topWindow(activity), "btn_agree") != null, 15000);
        show(activity, new File(out, "1-first-start.png"));
        assertTrue("the first start shows the privacy dialog", dialog);

        System.out.println(">> tap 同意 (agree)");
        StartHarness.tap(StartHarness.find(StartHarness.topWindow(activity), "btn_agree"));
        boolean main = StartHarness.waitFor(() -> {
            TabLayout tabs = StartHarness.find(activity.getWindow().getDecorView(), TabLayout.class);
            return tabs != null && tabs.getTabCount() == 5;
        }, 30000);
        StartHarness.idleFor(1000);
        show(activity, new File(out, "2-main-screen.png"));
        System.out.println("backend calls: " + backend.answers());
        assertTrue("agreeing leads to the main screen with its 5 tabs", main);
    }

    private static void show(Activity activity, File png) throws Exception {
        System.out.println(StartHarness.describe(activity));
        System.out.println("visible texts: " + StartHarness.texts(StartHarness.topWindow(activity)));
        System.out.println("screenshot: " + StartHarness.screenshot(activity, png).getAbsolutePath());
    }
}
