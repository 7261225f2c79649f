/*
 * Stores the CircleListModule given at construction and turns its provideView() into a Provider.
 * get() does no work of its own beyond calling provideRepo with that module.
 */
package circle.main.di2;

import circle.main.contract.CircleRecommendView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleRecommendView from CircleListModule.provideView(), asked again on every get(). A
 * null view throws NullPointerException.
 */
public final class CircleListRepoFactory implements Factory<CircleRecommendView> {
    private final CircleListModule module;

    public CircleListRepoFactory(CircleListModule module) {
        this.module = module;
    }

    public static CircleListRepoFactory create(CircleListModule module) {
        return new CircleListRepoFactory(module);
    }

    /**
     * The string is the NullPointerException message raised when provideView() returns null.
     */
    public static CircleRecommendView provideRepo(CircleListModule module) {
        return Preconditions.<CircleRecommendView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call repeats the module lookup, since no field holds an earlier result.
     */
    @Override
    public CircleRecommendView get() {
        return provideRepo(module);
    }
}
