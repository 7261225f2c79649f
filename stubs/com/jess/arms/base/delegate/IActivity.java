// Stand-in for MVPArms (not served): an activity the framework sets up (component, event bus, layout, data).
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {

    @NonNull
    Cache<String, Object> provideCache();

    /** Builds the screen's component from the app's and injects the activity (its presenter). */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    /** The layout to set as content, or 0 to set none. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Whether the framework follows this activity's fragments. */
    boolean useFragment();
}
