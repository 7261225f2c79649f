/*
 * The module passed to create() or the constructor is kept for the factory's lifetime. get() just
 * forwards it to the static provideRepo, which can also be called directly without building a
 * factory.
 */
package circle.main.di2;

import circle.main.contract.FineView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FineView held by ApplyFineOrAppealRevealModule, asking it anew on each get(). A
 * null view throws NullPointerException.
 */
public final class CircleApplyRepoFactory implements Factory<FineView> {
    private final ApplyFineOrAppealRevealModule module;

    public CircleApplyRepoFactory(ApplyFineOrAppealRevealModule module) {
        this.module = module;
    }

    public static CircleApplyRepoFactory create(ApplyFineOrAppealRevealModule module) {
        return new CircleApplyRepoFactory(module);
    }

    /**
     * The check runs on every call, whether static or through get(), since nothing here stores the
     * view.
     */
    public static FineView provideRepo(ApplyFineOrAppealRevealModule module) {
        return Preconditions.<FineView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FineView get() {
        return provideRepo(module);
    }
}
