package mine.main.di.module

import dagger.Module
import dagger.Provides
import mine.main.contract.PostPraiseHistoryModel
import mine.main.contract.PostPraiseHistoryView
import mine.main.mvp.model.MineGoodHistroyPostListModel

/**
 * Supplies the MineGoodHistroyPostListFragment given at construction and binds its model contract.
 */
@Module
class MineGoodHistroyPostListModule(private val view: PostPraiseHistoryView) {
    @Provides
    fun getView(): PostPraiseHistoryView {
        return view
    }

    @Provides
    fun provideMineGoodHistroyPostListModel(model: MineGoodHistroyPostListModel): PostPraiseHistoryModel {
        return model
    }
}
