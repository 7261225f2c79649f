/*
 * Supplies the NotifyView returned by MineModule#getView(), throwing NullPointerException if it is
 * null. The module is the only input, and get() and the static proxy read getView() on every call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.NotifyView;

public final class MineViewFactory implements Factory<NotifyView> {
    private final MineModule module;

    public MineViewFactory(MineModule module) {
        this.module = module;
    }

    @Override
    public NotifyView get() {
        // A null view is stopped here with the message below rather than being injected.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineViewFactory create(MineModule module) {
        return new MineViewFactory(module);
    }

    /**
     * Proxies {@link mine.main.di.module.MineModule#getView()}.
     */
    public static NotifyView provideMineView(MineModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
