/*
 * Supplies PreviewHiddenImageViewContract by calling the module's getView() on each get().
 * DaggerPreviewHiddenImageComponent wraps this factory in DoubleCheck, so there the module is
 * asked once per component.
 */
package jalroZa.main.di.module;

import jalroZa.main.contract.PreviewHiddenImageViewContract;

public final class PreviewRouterProvidesFactory implements dagger.internal.Factory<PreviewHiddenImageViewContract> {
    private final PreviewHiddenImageModule module;

    public PreviewRouterProvidesFactory(final PreviewHiddenImageModule instance) {
        this.module = instance;
    }

    public static PreviewRouterProvidesFactory create(final PreviewHiddenImageModule instance) {
        return new PreviewRouterProvidesFactory(instance);
    }

    public static PreviewHiddenImageViewContract providePreviewRouter(final PreviewHiddenImageModule instance) {
        // A null from getView() throws NullPointerException instead of being injected.
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreviewHiddenImageViewContract get() {
        return providePreviewRouter(this.module);
    }
}
