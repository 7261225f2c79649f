/*
 * Supplies a CircleCategoryView for Dagger injection by asking the stored CircleSortModule for its
 * view; get() goes through the static provideCircleInfo, which calls provideView() again on every
 * call.
 */
package circle.main.di2;

import circle.main.contract.CircleCategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleInfoFactory implements Factory<CircleCategoryView> {
    private final CircleSortModule module;

    public CircleInfoFactory(CircleSortModule module) {
        this.module = module;
    }

    /**
     * Same as calling the constructor; the module passed here is the one every later get() call
     * asks.
     */
    public static CircleInfoFactory create(CircleSortModule module) {
        return new CircleInfoFactory(module);
    }

    public static CircleCategoryView provideCircleInfo(CircleSortModule instance) {
        // A null view from provideView() throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleCategoryView get() {
        return provideCircleInfo(module);
    }
}
