/*
 * Activity-scoped model that supplies the level-experience list for LevelModel by delegating to
 * MineApiDao.getLevelInfo.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseOnlyListBean
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.LevelModel
import mine.main.net.LevelExperienceBean
import mine.main.net.MineApiDao

@ActivityScope
class UpgradeStrategyModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), LevelModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    /**
     * Takes no paging argument and returns a BaseOnlyListBean rather than a BaseResponse wrapper,
     * so the subscriber handles that list type directly.
     */
    override fun loadLevelExperience(): Observable<BaseOnlyListBean<LevelExperienceBean>> {
        return MineApiDao.getLevelInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
