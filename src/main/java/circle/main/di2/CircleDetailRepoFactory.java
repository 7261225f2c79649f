/*
 * Holds one CircleDetailModule and exposes its view two ways: the static provideRepo for direct
 * calls and get() for use as a Provider, both going through the same non-null check.
 */
package circle.main.di2;

import circle.main.contract.CircleHomeView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleHomeView held by CircleDetailModule, asking provideView() on each get(). Null is
 * rejected with NullPointerException.
 */
public final class CircleDetailRepoFactory implements Factory<CircleHomeView> {
    private final CircleDetailModule module;

    public CircleDetailRepoFactory(CircleDetailModule module) {
        this.module = module;
    }

    public static CircleDetailRepoFactory create(CircleDetailModule module) {
        return new CircleDetailRepoFactory(module);
    }

    /**
     * Any caller of this static method gets the same guarantee as get(): a null from provideView()
     * fails here instead of later.
     */
    public static CircleHomeView provideRepo(CircleDetailModule module) {
        return Preconditions.<CircleHomeView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleHomeView get() {
        return provideRepo(module);
    }
}
