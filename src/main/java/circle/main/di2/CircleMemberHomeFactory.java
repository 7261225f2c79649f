package circle.main.di2;

import circle.main.contract.CircleMemberView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleMemberView from CircleMemberHomeListModule.provideView(), asking again on each
 * get(). Nothing is cached, and a null view throws NullPointerException.
 */
public final class CircleMemberHomeFactory implements Factory<CircleMemberView> {
    private final CircleMemberHomeListModule module;

    public CircleMemberHomeFactory(CircleMemberHomeListModule module) {
        this.module = module;
    }

    public static CircleMemberHomeFactory create(CircleMemberHomeListModule module) {
        return new CircleMemberHomeFactory(module);
    }

    public static CircleMemberView provideRepo(CircleMemberHomeListModule module) {
        return Preconditions.<CircleMemberView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleMemberView get() {
        return provideRepo(module);
    }
}
