package com.valmevik.box.corelibrary.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/** An activity whose lifecycle events streams can be bound to. */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
