/*
 * Turns a GoldLogModel from a provider into a GoldLogModel2 via GoldLogModule#provideGoldLogModel,
 * and throws NullPointerException when the module returns null. Each get() call asks the provider
 * and module again, with no caching. The static proxy performs the same call on a given model.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.GoldLogModel2;
import mine.main.mvp.model.GoldLogModel;

public final class GoldLogFactory implements Factory<GoldLogModel2> {
    private final GoldLogModule module;

    /**
     * Consulted once per get(); this class holds no returned model.
     */
    private final Provider<GoldLogModel> modelProvider;

    public GoldLogFactory(GoldLogModule module, Provider<GoldLogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GoldLogModel2 get() {
        // checkNotNull turns a null result into NullPointerException with this message and passes
        // anything else through.
        return Preconditions.checkNotNull(
                module.provideGoldLogModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoldLogFactory create(
            GoldLogModule module, Provider<GoldLogModel> modelProvider) {
        return new GoldLogFactory(module, modelProvider);
    }

    /**
     * Proxies {@link GoldLogModule#provideGoldLogModel(GoldLogModel)}
     * .
     */
    public static GoldLogModel2 provideGoldLog(
            GoldLogModule module, GoldLogModel model) {
        return Preconditions.checkNotNull(
                module.provideGoldLogModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
