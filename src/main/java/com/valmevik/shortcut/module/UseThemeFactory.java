/*
 * Makes a ThemeModel by passing the UseThemeModel from modelProvider into
 * ActivityModule.provideThemeModel, once per get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.ThemeModel;
import com.valmevik.shortcut.mvp.model.UseThemeModel;

import javax.inject.Provider;

public final class UseThemeFactory implements Factory<ThemeModel> {
    private final ActivityModule module;
    /**
     * Resolved inside get only, so creating the factory does not create a model.
     */
    private final Provider<UseThemeModel> modelProvider;

    public UseThemeFactory(ActivityModule module, Provider<UseThemeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UseThemeFactory create(ActivityModule module, Provider<UseThemeModel> modelProvider) {
        return new UseThemeFactory(module, modelProvider);
    }

    public static ThemeModel provideUseTheme(ActivityModule instance, UseThemeModel model) {
        // checkNotNull throws a NullPointerException with this message when provideThemeModel
        // returns null.
        return Preconditions.checkNotNull(instance.provideThemeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThemeModel get() {
        // Nothing is cached between calls.
        return provideUseTheme(module, modelProvider.get());
    }
}
