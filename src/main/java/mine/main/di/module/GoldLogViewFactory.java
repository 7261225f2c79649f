/*
 * Supplies the GoldLogView from GoldLogModule#getView(), throwing NullPointerException if that is
 * null. The module is the only dependency, and get() and the static proxy read the view anew on
 * every call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.GoldLogView;

public final class GoldLogViewFactory implements Factory<GoldLogView> {
    private final GoldLogModule module;

    public GoldLogViewFactory(GoldLogModule module) {
        this.module = module;
    }

    @Override
    public GoldLogView get() {
        // A null from getView() fails here with the message below, not in the consumer.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GoldLogViewFactory create(GoldLogModule module) {
        return new GoldLogViewFactory(module);
    }

    /**
     * Proxies {@link GoldLogModule#getView()}.
     */
    public static GoldLogView provideGoldLogView(GoldLogModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
