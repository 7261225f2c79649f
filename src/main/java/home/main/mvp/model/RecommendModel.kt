/*
 * Implements IModel without any requests; BaseModel receives null instead of a repository manager.
 */
package home.main.mvp.model

import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.IModel
import javax.inject.Inject

class RecommendModel @Inject protected constructor(): BaseModel(null), IModel {

    override fun onDestroy() {
        super.onDestroy()
    }
}
