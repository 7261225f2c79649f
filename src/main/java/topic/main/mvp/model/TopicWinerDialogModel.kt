/*
 * Model that passes null to BaseModel as its repository manager and defines no calls of its own.
 */
package topic.main.mvp.model

import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.IModel

class TopicWinerDialogModel protected constructor() : BaseModel(null),
    IModel {
    override fun onDestroy() {
        super.onDestroy()
    }
}
