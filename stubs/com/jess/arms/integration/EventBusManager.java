// Stand-in for MVPArms (not served): the app's event bus over greenrobot EventBus; post(data, tag) sends an
// EventMessage(tag, data), and only objects that have @Subscribe methods are registered.
package com.jess.arms.integration;

import com.jess.arms.utils.eventbus.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static volatile EventBusManager sInstance;

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        if (sInstance == null) {
            synchronized (EventBusManager.class) {
                if (sInstance == null) {
                    sInstance = new EventBusManager();
                }
            }
        }
        return sInstance;
    }

    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (hasSubscriberMethod(subscriber.getClass()) && !bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Posts data under a tag: subscribers take an EventMessage and check its tag. */
    public <T> void post(T data, String tag) {
        EventBus.getDefault().post(new EventMessage<>(tag, data));
    }

    private static boolean hasSubscriberMethod(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                break;
            }
            try {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Subscribe.class)) {
                        return true;
                    }
                }
            } catch (Throwable ignored) {
                // a class whose methods can't be listed holds no subscriber the bus could find either
            }
        }
        return false;
    }
}
