/*
 * Creates an AppModel by handing the ShortCutMainModel from modelProvider to
 * ShortCutMainModule.provideAppModel each time get() runs.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.AppModel;
import com.valmevik.shortcut.mvp.model.ShortCutMainModel;

import javax.inject.Provider;

public final class ShortCutMainFactory implements Factory<AppModel> {
    private final ShortCutMainModule module;
    /**
     * Not read until get; construction does not fetch a model.
     */
    private final Provider<ShortCutMainModel> modelProvider;

    public ShortCutMainFactory(ShortCutMainModule module, Provider<ShortCutMainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ShortCutMainFactory create(ShortCutMainModule module, Provider<ShortCutMainModel> modelProvider) {
        return new ShortCutMainFactory(module, modelProvider);
    }

    public static AppModel provideShortCutMain(ShortCutMainModule instance, ShortCutMainModel model) {
        // A null return from provideAppModel throws a NullPointerException with this message, so
        // returned AppModel values are never null.
        return Preconditions.checkNotNull(instance.provideAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppModel get() {
        // Model first, then module, then the null check.
        return provideShortCutMain(module, modelProvider.get());
    }
}
