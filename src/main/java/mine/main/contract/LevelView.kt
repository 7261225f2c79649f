/*
 * View contract that receives a non-null level experience list to display.
 */
package mine.main.contract

import mine.main.net.LevelExperienceBean

interface LevelView : com.jess.arms.mvp.IView {
    fun showLevelExperience(list: List<LevelExperienceBean>)
}
