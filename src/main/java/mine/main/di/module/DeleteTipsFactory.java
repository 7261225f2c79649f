/*
 * Builds an AuthCodeModel by feeding a DeleteTipsModel from a provider into
 * DeleteTipsModule#provideDeleteTipsModel, and throws NullPointerException if the module returns
 * null. get() calls the provider and the module on every request with nothing cached. The static
 * proxy runs the same call on a model passed in directly.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.AuthCodeModel;
import mine.main.mvp.model.DeleteTipsModel;

public final class DeleteTipsFactory implements Factory<AuthCodeModel> {
    private final DeleteTipsModule module;

    /**
     * Asked once per get() call; whether the model is reused is up to the provider.
     */
    private final Provider<DeleteTipsModel> modelProvider;

    public DeleteTipsFactory(DeleteTipsModule module,
                             Provider<DeleteTipsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AuthCodeModel get() {
        // The module's result is returned unchanged unless it is null, which throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDeleteTipsModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DeleteTipsFactory create(
            DeleteTipsModule module, Provider<DeleteTipsModel> modelProvider) {
        return new DeleteTipsFactory(module, modelProvider);
    }

    /**
     * Proxies {@link mine.main.di.module.DeleteTipsModule#provideDeleteTipsModel(DeleteTipsModel)}
     */
    public static AuthCodeModel provideDeleteTips(
            DeleteTipsModule module, DeleteTipsModel model) {
        return Preconditions.checkNotNull(
                module.provideDeleteTipsModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
