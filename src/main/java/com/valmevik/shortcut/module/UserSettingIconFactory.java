/*
 * Creates a CircleModel2 by passing the UserSettingIconModel from modelProvider into
 * UserSettingIconModule.provideCircleModel on each get() call.
 */
package com.valmevik.shortcut.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.valmevik.shortcut.mvp.contract.CircleModel2;
import com.valmevik.shortcut.mvp.model.UserSettingIconModel;

import javax.inject.Provider;

public final class UserSettingIconFactory implements Factory<CircleModel2> {
    private final UserSettingIconModule module;
    /**
     * Only asked for a model inside get, never at construction.
     */
    private final Provider<UserSettingIconModel> modelProvider;

    public UserSettingIconFactory(UserSettingIconModule module, Provider<UserSettingIconModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UserSettingIconFactory create(UserSettingIconModule module, Provider<UserSettingIconModel> modelProvider) {
        return new UserSettingIconFactory(module, modelProvider);
    }

    public static CircleModel2 provideUserSettingIcon(UserSettingIconModule instance, UserSettingIconModel model) {
        // The module maps the concrete UserSettingIconModel to the CircleModel2 contract. A null
        // result throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCircleModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleModel2 get() {
        // Fetches one model per call; whether it is new or shared depends on modelProvider.
        return provideUserSettingIcon(module, modelProvider.get());
    }
}
