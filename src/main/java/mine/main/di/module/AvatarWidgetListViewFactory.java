/*
 * Supplies the AvatarWidgetView exposed by AvatarWidgetListModule#getView(), and throws
 * NullPointerException when that is null. The module is its only dependency, so get() and the
 * static proxy both read getView() directly on each call and keep no copy.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.AvatarWidgetView;

public final class AvatarWidgetListViewFactory implements Factory<AvatarWidgetView> {
    private final AvatarWidgetListModule module;

    public AvatarWidgetListViewFactory(AvatarWidgetListModule module) {
        this.module = module;
    }

    @Override
    public AvatarWidgetView get() {
        // Because getView() is re-read here on each call, changes to what the module returns show
        // up in later injections.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AvatarWidgetListViewFactory create(AvatarWidgetListModule module) {
        return new AvatarWidgetListViewFactory(module);
    }

    /**
     * Proxies {@link mine.main.di.module.AvatarWidgetListModule#getView()}.
     */
    public static AvatarWidgetView provideAvatarWidgetListView(AvatarWidgetListModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
