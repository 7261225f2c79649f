/*
 * Returns the AppView that a ShortCutMainModule supplies, asking the module afresh on each get()
 * call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AppView;

public final class ShortCutMainCoreFactory implements Factory<AppView> {
    private final ShortCutMainModule module;

    public ShortCutMainCoreFactory(ShortCutMainModule module) {
        this.module = module;
    }

    /**
     * Stores the module only; nothing is provided until get.
     */
    public static ShortCutMainCoreFactory create(ShortCutMainModule module) {
        return new ShortCutMainCoreFactory(module);
    }

    public static AppView provideShortCutMainCore(ShortCutMainModule instance) {
        // A null from provideAppView is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAppView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppView get() {
        return provideShortCutMainCore(module);
    }
}
