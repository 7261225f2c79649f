/*
 * Supplies the GoodsBaseView returned by FeedBackModule#getView(), and throws NullPointerException
 * when that is null. Only the module is needed; get() and the static proxy read the view on each
 * call and keep nothing.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.GoodsBaseView;

public final class FeedBackViewFactory implements Factory<GoodsBaseView> {
    private final FeedBackModule module;

    public FeedBackViewFactory(FeedBackModule module) {
        this.module = module;
    }

    @Override
    public GoodsBaseView get() {
        // A null view is caught here with the message below instead of being injected.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FeedBackViewFactory create(FeedBackModule module) {
        return new FeedBackViewFactory(module);
    }

    /**
     * Proxies {@link FeedBackModule#getView()}.
     */
    public static GoodsBaseView provideFeedBackView(FeedBackModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
