package com.android.valmevik.lordador.start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * RobolectricTestRunner for tests that run the app's own screens: ARouter 1.5.2 is built against the old support
 * library and a real build jetifies it (its fragment navigation checks android.support.v4.app.Fragment); here its
 * launcher classes are instrumented with that name translated to androidx.fragment.app.Fragment, as Jetifier does.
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
                .build();
    }
}
