package com.valmevik.box.corelibrary.lifecycle;

import io.reactivex.subjects.Subject;

/** Something whose lifecycle events (E) a stream can be bound to. */
public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
