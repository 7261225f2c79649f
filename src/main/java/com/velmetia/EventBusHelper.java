package com.velmetia;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus shortcuts for EventMessage events. finishActivity posts code -1 with the activity
 * class, which the base activities answer by finishing that activity.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(EventMessage<?> event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(EventMessage<?> event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void sendEvent(EventMessage<?> event) {
        EventBus.getDefault().post(event);
    }

    public static void sendStickyEvent(EventMessage<?> event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void finishActivity(Class<?> activityClass) {
        EventBus.getDefault().post(new EventMessage<>(-1, activityClass));
    }
}
