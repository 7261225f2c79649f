/*
 * Produces a MallModel by running a GoldCentreModel from its provider through
 * GoldCentreModule#provideGoldCentreModel, and throws NullPointerException if the module returns
 * null. get() repeats both calls each time and caches nothing. The static proxy applies the same
 * call and check to a model already in hand.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.MallModel;
import mine.main.mvp.model.GoldCentreModel;

public final class GoldCentreFactory implements Factory<MallModel> {
    private final GoldCentreModule module;

    /**
     * Read on every get(); whether a fresh model comes back is the provider's choice.
     */
    private final Provider<GoldCentreModel> modelProvider;

    public GoldCentreFactory(GoldCentreModule module, Provider<GoldCentreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MallModel get() {
        // Returns the module's value as is, or throws NullPointerException with this message if it
        // is null.
        return Preconditions.checkNotNull(
                module.provideGoldCentreModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoldCentreFactory create(
            GoldCentreModule module, Provider<GoldCentreModel> modelProvider) {
        return new GoldCentreFactory(module, modelProvider);
    }

    /**
     * Proxies {@link GoldCentreModule#provideGoldCentreModel(GoldCentreModel)}.
     */
    public static MallModel provideGoldCentre(
            GoldCentreModule module, GoldCentreModel model) {
        return Preconditions.checkNotNull(
                module.provideGoldCentreModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
