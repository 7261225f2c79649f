package circle.main.di2;

import circle.main.contract.SharedCircleView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CircleModule's SharedCircleView via provideView() on each get(). A null return throws
 * NullPointerException instead of being passed on.
 */
public final class CircleRepoDFactory implements Factory<SharedCircleView> {
    private final CircleModule module;

    public CircleRepoDFactory(CircleModule module) {
        this.module = module;
    }

    public static CircleRepoDFactory create(CircleModule module) {
        return new CircleRepoDFactory(module);
    }

    public static SharedCircleView provideRepo(CircleModule module) {
        return Preconditions.<SharedCircleView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SharedCircleView get() {
        return provideRepo(module);
    }
}
