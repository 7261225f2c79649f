/*
 * Exposes the module's view contract to the graph, with each get() delegating to
 * provideJalroZaRouter.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.JalroZaViewContract;

/**
 * Supplies the JalroZa view contract from the module's getView(). It takes no model.
 */
public final class JalroZaRouterProvidesFactory implements dagger.internal.Factory<JalroZaViewContract> {
    private final JalroZaModule module;

    public JalroZaRouterProvidesFactory(final JalroZaModule instance) {
        this.module = instance;
    }

    public static JalroZaRouterProvidesFactory create(final JalroZaModule instance) {
        // Holds the module only, since no other dependency is needed.
        return new JalroZaRouterProvidesFactory(instance);
    }

    public static JalroZaViewContract provideJalroZaRouter(final JalroZaModule instance) {
        // Every get() calls getView again, and a null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JalroZaViewContract get() {
        return provideJalroZaRouter(this.module);
    }
}
