/*
 * Yields a MineNotifyModel by handing a MineModel from a provider to MineModule#provideMineModel,
 * and throws NullPointerException if the module returns null. get() repeats the provider and
 * module calls each time and keeps nothing. The static proxy runs the same call on a model passed
 * in.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.MineNotifyModel;
import mine.main.mvp.model.MineModel;

public final class MineModelFactory implements Factory<MineNotifyModel> {
    private final MineModule module;

    /**
     * Asked once per get(); reuse of the model is up to the provider.
     */
    private final Provider<MineModel> modelProvider;

    public MineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MineNotifyModel get() {
        // checkNotNull returns the module's value, or throws NullPointerException with this
        // message when it is null.
        return Preconditions.checkNotNull(
                module.provideMineModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineModelFactory create(
            MineModule module, Provider<MineModel> modelProvider) {
        return new MineModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MineModule#provideMineModel(MineModel)} .
     */
    public static MineNotifyModel provideMine(
            MineModule module, MineModel model) {
        return Preconditions.checkNotNull(
                module.provideMineModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
