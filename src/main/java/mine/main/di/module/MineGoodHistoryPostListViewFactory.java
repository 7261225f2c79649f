/*
 * Supplies the PostPraiseHistoryView that MineGoodHistroyPostListModule#getView() returns, and
 * throws NullPointerException if it is null. Only the module is needed, so create() and the static
 * proxy take just that, and get() re-reads getView() on each call.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.PostPraiseHistoryView;

public final class MineGoodHistoryPostListViewFactory implements Factory<PostPraiseHistoryView> {
    private final MineGoodHistroyPostListModule module;

    public MineGoodHistoryPostListViewFactory(MineGoodHistroyPostListModule module) {
        this.module = module;
    }

    @Override
    public PostPraiseHistoryView get() {
        // The view is read at call time and not stored, so a null here fails immediately with the
        // message below.
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineGoodHistoryPostListViewFactory create(MineGoodHistroyPostListModule module) {
        return new MineGoodHistoryPostListViewFactory(module);
    }

    /**
     * Proxies {@link MineGoodHistroyPostListModule#getView()}.
     */
    public static PostPraiseHistoryView provideMineGoodHistoryPostListView(MineGoodHistroyPostListModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
