// Stand-in for MVPArms (not served): something whose lifecycle events are emitted on an Rx subject
// (for RxLifecycle).
package com.jess.arms.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
