/*
 * Model contract for level experience; it returns BaseOnlyListBean directly rather than wrapped in
 * BaseResponse.
 */
package mine.main.contract

import com.pelletia.library.api.BaseOnlyListBean
import io.reactivex.Observable
import mine.main.net.LevelExperienceBean

interface LevelModel : com.jess.arms.mvp.IModel {
    fun loadLevelExperience(): Observable<BaseOnlyListBean<LevelExperienceBean>>
}
