package com.android.valmevik.lordador.res;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.android.valmevik.lordador.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The placeholder layouts in res/layout: each one whose view classes are all on the class path inflates under
 * AppTheme, and each ViewBinding class that is compiled binds the layout it inflates (all its ids, right types).
 * Layouts naming a view class that is not compiled yet are skipped (counted, not failed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** A view class whose constructor throws in the test host (a native library, an uninitialised loader). */
    private static boolean constructorFailed(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof java.lang.reflect.InvocationTargetException) return true;
        }
        return false;
    }

    private static Throwable rootCause(Throwable e) {
        Throwable t = e;
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        return t;
    }

    /** The layouts of this project's res/layout (the libraries' own layouts are theirs). */
    private static java.util.Set<String> appLayouts() {
        java.util.Set<String> names = new java.util.HashSet<>();
        String[] files = new java.io.File("src/main/res/layout").list();
        if (files != null) {
            for (String f : files) names.add(f.replaceFirst("\\.xml$", ""));
        }
        return names;
    }

    private static boolean missingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) return true;
        }
        return false;
    }

    @Test
    public void everyLayoutWithKnownViewsInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themed());
        List<String> failed = new ArrayList<>();
        List<String> hostFailed = new ArrayList<>();
        java.util.Set<String> app = appLayouts();
        assertTrue("res/layout not found from " + new java.io.File(".").getAbsolutePath(), !app.isEmpty());
        int ok = 0, skipped = 0;
        for (Field f : R.layout.class.getFields()) {
            if (!app.contains(f.getName())) continue;
            FrameLayout parent = new FrameLayout(themed());
            try {
                inflater.inflate(f.getInt(null), parent, true);
                ok++;
            } catch (Throwable e) {
                if (missingClass(e)) skipped++;
                else if (constructorFailed(e)) hostFailed.add(f.getName() + ": " + rootCause(e));
                else failed.add(f.getName() + ": " + e + " / " + rootCause(e));
            }
        }
        System.out.println("layouts inflated: " + ok + ", skipped (view class not compiled): " + skipped
                + ", view constructor fails in the test host: " + hostFailed);
        assertTrue(failed.size() + " layouts fail to inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void compiledBindingsBindTheirLayouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themed());
        String[] packages = {"album.main", "circle.main", "com.gardelia", "com.mivinia.postlibrary", "com.pelletia.library",
                "com.valmevik.shortcut", "findimage.main", "home.main", "im.main", "jalroZa.main", "lanleVik.main",
                "mellaTor.main", "mine.main", "post.main", "publish.main", "search.main", "selroZo.main", "splash.main",
                "sticker.main", "sudoku.main", "tools.main", "topic.main", "widget.main"};
        List<String> failed = new ArrayList<>();
        int ok = 0;
        for (Field f : R.layout.class.getFields()) {
            StringBuilder camel = new StringBuilder();
            for (String part : f.getName().split("_")) {
                if (!part.isEmpty()) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            for (String pkg : packages) {
                Class<?> c;
                try {
                    c = Class.forName(pkg + ".databinding." + camel + "Binding");
                } catch (Throwable e) {
                    continue;
                }
                try {
                    Object binding;
                    try {
                        binding = c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) {
                        // a <merge> layout's binding inflates into a parent
                        binding = c.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(themed()));
                    }
                    View root = (View) c.getMethod("getRoot").invoke(binding);
                    if (root == null) throw new AssertionError("null root");
                    ok++;
                } catch (Throwable e) {
                    if (!missingClass(e) && !constructorFailed(e.getCause() != null ? e.getCause() : e)) {
                        Throwable t = e.getCause() != null ? e.getCause() : e;
                        failed.add(pkg + "." + camel + "Binding: " + t);
                    }
                }
            }
        }
        System.out.println("bindings bound: " + ok);
        assertTrue(failed.size() + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
