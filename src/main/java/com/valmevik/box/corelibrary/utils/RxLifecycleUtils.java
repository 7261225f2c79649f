package com.valmevik.box.corelibrary.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.valmevik.box.corelibrary.lifecycle.Lifecycleable;

/**
 * Binds a request to the lifecycle of an older screen's fragment: the stream ends at the event that
 * closes the one it started in (a request started after onResume ends at onPause, and so on).
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable<FragmentEvent> lifecycleable) {
        return RxLifecycleAndroid.bindFragment(lifecycleable.provideLifecycleSubject());
    }
}
