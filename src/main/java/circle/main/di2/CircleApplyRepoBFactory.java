/*
 * Hands out the CircleActivityView from CircleApplyActivityModule.provideView(). The constructor
 * and create() only store the module, and get() delegates to the static provideRepo, so both paths
 * share one null check.
 */
package circle.main.di2;

import circle.main.contract.CircleActivityView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleApplyRepoBFactory implements Factory<CircleActivityView> {
    private final CircleApplyActivityModule module;

    public CircleApplyRepoBFactory(CircleApplyActivityModule module) {
        this.module = module;
    }

    public static CircleApplyRepoBFactory create(CircleApplyActivityModule module) {
        return new CircleApplyRepoBFactory(module);
    }

    /**
     * A null view throws NullPointerException with the given message, so callers never receive
     * null.
     */
    public static CircleActivityView provideRepo(CircleApplyActivityModule module) {
        return Preconditions.<CircleActivityView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleActivityView get() {
        return provideRepo(module);
    }
}
