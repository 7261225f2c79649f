/*
 * Supplies EmptyInject instances through one shared factory kept in a holder class that is loaded
 * lazily. create returns that single factory, while each get builds a new EmptyInject.
 */
package com.pelletia.library.base;

import dagger.internal.Factory;

public final class EmptyInject_Factory implements Factory<EmptyInject> {
    private static final class InstanceHolder {
        private static final EmptyInject_Factory INSTANCE = new EmptyInject_Factory();

        private InstanceHolder() {
        }
    }

    public static EmptyInject_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyInject newInstance() {
        return new EmptyInject();
    }

    @Override
    public EmptyInject get() {
        return newInstance();
    }
}
