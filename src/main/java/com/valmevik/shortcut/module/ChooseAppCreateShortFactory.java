/*
 * Turns a ChooseAppCreateShortModel from its provider into a SearchModel via
 * ChooseAppCreateShortModule.provideSearchModel, once per get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.SearchModel;
import com.valmevik.shortcut.mvp.model.ChooseAppCreateShortModel;

import javax.inject.Provider;

public final class ChooseAppCreateShortFactory implements Factory<SearchModel> {
    private final ChooseAppCreateShortModule module;
    /**
     * Held unresolved; the model is requested only when get runs, not when create or the
     * constructor runs.
     */
    private final Provider<ChooseAppCreateShortModel> modelProvider;

    public ChooseAppCreateShortFactory(ChooseAppCreateShortModule module, Provider<ChooseAppCreateShortModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChooseAppCreateShortFactory create(ChooseAppCreateShortModule module, Provider<ChooseAppCreateShortModel> modelProvider) {
        return new ChooseAppCreateShortFactory(module, modelProvider);
    }

    public static SearchModel provideChooseAppCreateShort(ChooseAppCreateShortModule instance, ChooseAppCreateShortModel model) {
        // The module's return value is null-checked here, so callers of this method or of get
        // never receive null. A null raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchModel get() {
        return provideChooseAppCreateShort(module, modelProvider.get());
    }
}
