/*
 * Turns an AvatarWidgetListModel from a provider into an AvatarWidgetModel through
 * AvatarWidgetListModule#provideAvatarWidgetListModel, and rejects a null result with
 * NullPointerException. Each get() call asks the provider and the module again, with no caching.
 * The static proxy applies the same module call and check to a model passed in directly.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.AvatarWidgetModel;
import mine.main.mvp.model.AvatarWidgetListModel;

public final class AvatarWidgetListFactory implements Factory<AvatarWidgetModel> {
    private final AvatarWidgetListModule module;

    /**
     * Consulted on every get(); the factory does not keep the model it returns.
     */
    private final Provider<AvatarWidgetListModel> modelProvider;

    public AvatarWidgetListFactory(AvatarWidgetListModule module,
                                   Provider<AvatarWidgetListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AvatarWidgetModel get() {
        // A null from the module raises NullPointerException with the message below; any other
        // value passes through unchanged.
        return Preconditions.checkNotNull(
                module.provideAvatarWidgetListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AvatarWidgetListFactory create(
            AvatarWidgetListModule module, Provider<AvatarWidgetListModel> modelProvider) {
        return new AvatarWidgetListFactory(module, modelProvider);
    }

    /**
     * Proxies
     * {@link AvatarWidgetListModule#provideAvatarWidgetListModel(AvatarWidgetListModel)}.
     */
    public static AvatarWidgetModel provideAvatarWidgetList(
            AvatarWidgetListModule module, AvatarWidgetListModel model) {
        return Preconditions.checkNotNull(
                module.provideAvatarWidgetListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
