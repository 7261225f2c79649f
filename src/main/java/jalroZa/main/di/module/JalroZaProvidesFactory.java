/*
 * Adapts JalroZaModule.provideModel into a Dagger Factory so the graph can request a
 * JalroZaModelContract. The static method allows the same call without a factory instance.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.JalroZaModelContract;
import jalroZa.main.mvp.model.JalroZaModel;

/**
 * Supplies the JalroZa model contract by passing the model from modelProvider to the module's
 * provideModel.
 */
public final class JalroZaProvidesFactory implements dagger.internal.Factory<JalroZaModelContract> {
    private final JalroZaModule module;

    private final javax.inject.Provider<JalroZaModel> modelProvider;

    public JalroZaProvidesFactory(final JalroZaModule instance, final javax.inject.Provider<JalroZaModel> provider) {
        this.module = instance;
        this.modelProvider = provider;
    }

    public static JalroZaProvidesFactory create(final JalroZaModule instance, final javax.inject.Provider<JalroZaModel> provider) {
        // Only wraps its arguments; no model is fetched until get().
        return new JalroZaProvidesFactory(instance, provider);
    }

    public static JalroZaModelContract provideJalroZaView(final JalroZaModule instance, final JalroZaModel jalroZaModel) {
        // A null result from provideModel ends in NullPointerException with the shown message.
        return dagger.internal.Preconditions.checkNotNull(instance.provideModel(jalroZaModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JalroZaModelContract get() {
        return provideJalroZaView(this.module, this.modelProvider.get());
    }
}
