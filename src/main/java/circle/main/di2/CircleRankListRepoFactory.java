/*
 * Adapts CircleRankListModule.provideView() to a Provider. On each get(), the module stored at
 * construction is handed to the static provideRepo, which checks the RankView before returning it.
 */
package circle.main.di2;

import circle.main.contract.RankView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CircleRankListModule's RankView via provideView() on each get(). Nothing is cached, and a
 * null view throws NullPointerException.
 */
public final class CircleRankListRepoFactory implements Factory<RankView> {
    private final CircleRankListModule module;

    public CircleRankListRepoFactory(CircleRankListModule module) {
        this.module = module;
    }

    public static CircleRankListRepoFactory create(CircleRankListModule module) {
        return new CircleRankListRepoFactory(module);
    }

    /**
     * A null view throws NullPointerException with the given message instead of being returned.
     */
    public static RankView provideRepo(CircleRankListModule module) {
        return Preconditions.<RankView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RankView get() {
        return provideRepo(module);
    }
}
