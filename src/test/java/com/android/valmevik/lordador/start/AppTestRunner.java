package com.android.valmevik.lordador.start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner for tests that run the app's own screens: ARouter 1.5.2 is built against the old support
 * library and a real build jetifies it (its fragment navigation checks android.support.v4.app.Fragment, its activity
 * navigation calls android.support.v4.app.ActivityCompat); here its launcher classes are instrumented with those
 * names translated to their androidx classes, as Jetifier does.
 * Each test method runs in a sandbox of its own (a fresh class loader, as a fresh app process has): the app and its
 * libraries keep state in statics (SPUtils' cached preferences, ARouter, EventBus) that would otherwise carry the
 * consent or a registered screen over from one test to the next.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("com.alibaba.android.arouter.launcher.")
                .addClassNameTranslation("android.support.v4.app.Fragment", "androidx.fragment.app.Fragment")
                .addClassNameTranslation("android.support.v4.app.ActivityCompat", "androidx.core.app.ActivityCompat")
                .addInstrumentedPackage("process.of." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }
}
