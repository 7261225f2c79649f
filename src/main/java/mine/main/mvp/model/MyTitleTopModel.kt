/*
 * Empty model that passes null to BaseModel in place of a repository manager.
 */
package mine.main.mvp.model

import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.IModel

class MyTitleTopModel : BaseModel, IModel {
    protected constructor() : super(null)
    override fun onDestroy() {
        super.onDestroy()
    }
}
