/*
 * Yields a NotifyExtraModel by running a BindingPhoneModel from a provider through
 * BindingPhoneModule#provideBindingPhoneModel, with a NullPointerException if the module returns
 * null. Each get() call fetches the model and calls the module anew; there is no caching. The
 * static proxy applies the identical call and check to a given model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.NotifyExtraModel;
import mine.main.mvp.model.BindingPhoneModel;

public final class BindingPhoneFactory implements Factory<NotifyExtraModel> {
    private final BindingPhoneModule module;

    /**
     * Called on each get(); this class keeps no reference to what it returns.
     */
    private final Provider<BindingPhoneModel> modelProvider;

    public BindingPhoneFactory(BindingPhoneModule module,
                                 Provider<BindingPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NotifyExtraModel get() {
        // checkNotNull turns a null module result into NullPointerException with this message and
        // returns anything else as is.
        return Preconditions.checkNotNull(
                module.provideBindingPhoneModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BindingPhoneFactory create(
            BindingPhoneModule module, Provider<BindingPhoneModel> modelProvider) {
        return new BindingPhoneFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BindingPhoneModule#provideBindingPhoneModel(BindingPhoneModel)}
     */
    public static NotifyExtraModel provideBindingPhone(
            BindingPhoneModule module, BindingPhoneModel model) {
        return Preconditions.checkNotNull(
                module.provideBindingPhoneModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
