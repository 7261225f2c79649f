/*
 * The factory keeps only the CircleFindModule it was built with, and every get() call runs
 * provideRepo. Whether repeated calls yield one view or many rests on the module alone.
 */
package circle.main.di2;

import circle.main.contract.CircleListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CircleListView from CircleFindModule.provideView(), asked anew on every get(). A null
 * view throws NullPointerException.
 */
public final class CircleFindRepoFactory implements Factory<CircleListView> {
    private final CircleFindModule module;

    public CircleFindRepoFactory(CircleFindModule module) {
        this.module = module;
    }

    public static CircleFindRepoFactory create(CircleFindModule module) {
        return new CircleFindRepoFactory(module);
    }

    public static CircleListView provideRepo(CircleFindModule module) {
        return Preconditions.<CircleListView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached between calls, so each get() repeats the module call and the null check.
     */
    @Override
    public CircleListView get() {
        return provideRepo(module);
    }
}
