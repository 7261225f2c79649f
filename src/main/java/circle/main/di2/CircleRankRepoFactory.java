package circle.main.di2;

import circle.main.contract.CircleRankView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CircleRankModule's CircleRankView via provideView() on each get(). A null return throws
 * NullPointerException rather than being passed on.
 */
public final class CircleRankRepoFactory implements Factory<CircleRankView> {
    private final CircleRankModule module;

    public CircleRankRepoFactory(CircleRankModule module) {
        this.module = module;
    }

    public static CircleRankRepoFactory create(CircleRankModule module) {
        return new CircleRankRepoFactory(module);
    }

    public static CircleRankView provideRepo(CircleRankModule module) {
        return Preconditions.<CircleRankView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleRankView get() {
        return provideRepo(module);
    }
}
