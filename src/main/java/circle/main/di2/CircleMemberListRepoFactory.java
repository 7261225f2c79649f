/*
 * The module is fixed when create() or the constructor runs. After that, the static provideRepo
 * and get() both read the CircleSearchView from it through one shared non-null check.
 */
package circle.main.di2;

import circle.main.contract.CircleSearchView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleSearchView from CircleMemberListModule.provideView() on every get(). Nothing is
 * cached, and a null view throws NullPointerException.
 */
public final class CircleMemberListRepoFactory implements Factory<CircleSearchView> {
    private final CircleMemberListModule module;

    public CircleMemberListRepoFactory(CircleMemberListModule module) {
        this.module = module;
    }

    public static CircleMemberListRepoFactory create(CircleMemberListModule module) {
        return new CircleMemberListRepoFactory(module);
    }

    /**
     * Callable without a factory instance, and get() reaches exactly this code with the stored
     * module.
     */
    public static CircleSearchView provideRepo(CircleMemberListModule module) {
        return Preconditions.<CircleSearchView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CircleSearchView get() {
        return provideRepo(module);
    }
}
