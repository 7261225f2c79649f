/*
 * Wraps one CircleInfoModule so it can serve as a Provider. The constructor or create() stores it,
 * and get() forwards to the static provideRepo, which does the actual lookup and check.
 */
package circle.main.di2;

import circle.main.contract.CircleDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleDetailView held by CircleInfoModule through provideView(), asked on every get().
 * A null view throws NullPointerException.
 */
public final class CircleInfoRepoFactory implements Factory<CircleDetailView> {
    private final CircleInfoModule module;

    public CircleInfoRepoFactory(CircleInfoModule module) {
        this.module = module;
    }

    public static CircleInfoRepoFactory create(CircleInfoModule module) {
        return new CircleInfoRepoFactory(module);
    }

    /**
     * Static so the same lookup and null check serve both direct callers and get().
     */
    public static CircleDetailView provideRepo(CircleInfoModule module) {
        return Preconditions.<CircleDetailView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleDetailView get() {
        return provideRepo(module);
    }
}
