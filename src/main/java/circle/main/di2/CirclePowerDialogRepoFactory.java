/*
 * The constructor and create() only store the CirclePowerDialogModule. get() passes it to the
 * static provideRepo, so both paths apply the same null check and neither keeps the returned view.
 */
package circle.main.di2;

import circle.main.contract.GiftView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CirclePowerDialogModule's GiftView via provideView() on each get(). A null view throws
 * NullPointerException rather than reaching callers.
 */
public final class CirclePowerDialogRepoFactory implements Factory<GiftView> {
    private final CirclePowerDialogModule module;

    public CirclePowerDialogRepoFactory(CirclePowerDialogModule module) {
        this.module = module;
    }

    public static CirclePowerDialogRepoFactory create(CirclePowerDialogModule module) {
        return new CirclePowerDialogRepoFactory(module);
    }

    /**
     * The check sits here rather than in get(), so direct calls of this static method are guarded
     * too.
     */
    public static GiftView provideRepo(CirclePowerDialogModule module) {
        return Preconditions.<GiftView>checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GiftView get() {
        return provideRepo(module);
    }
}
