/*
 * Supplies a PostPraiseHistoryModel by passing a MineGoodHistroyPostListModel from a provider to
 * MineGoodHistroyPostListModule#provideMineGoodHistroyPostListModel, and throws
 * NullPointerException if that returns null. get() fetches the model and calls the module on every
 * request; nothing is cached. The static proxy applies the same call and null check to a model the
 * caller already holds.
 */
package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.PostPraiseHistoryModel;
import mine.main.mvp.model.MineGoodHistroyPostListModel;

public final class MineGoodHistoryPostListFactory implements Factory<PostPraiseHistoryModel> {
    private final MineGoodHistroyPostListModule module;

    /**
     * Queried on each get(); whether the same model instance comes back each time is decided by
     * the provider.
     */
    private final Provider<MineGoodHistroyPostListModel> modelProvider;

    public MineGoodHistoryPostListFactory(
            MineGoodHistroyPostListModule module,
            Provider<MineGoodHistroyPostListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PostPraiseHistoryModel get() {
        // The module's result is returned unchanged unless it is null, in which case
        // NullPointerException is thrown with this message.
        return Preconditions.checkNotNull(
                module.provideMineGoodHistroyPostListModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MineGoodHistoryPostListFactory create(
            MineGoodHistroyPostListModule module,
            Provider<MineGoodHistroyPostListModel> modelProvider) {
        return new MineGoodHistoryPostListFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MineGoodHistroyPostListModule#provideMineGoodHistroyPostListModel(MineGoodHistroyPostListModel)}
     * .
     */
    public static PostPraiseHistoryModel provideMineGoodHistoryPostList(
            MineGoodHistroyPostListModule module, MineGoodHistroyPostListModel model) {
        // Same null rule as get(), but it uses the given model directly and needs no factory
        // instance.
        return Preconditions.checkNotNull(
                module.provideMineGoodHistroyPostListModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
