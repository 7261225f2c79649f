/*
 * Empty model that gives BaseModel null in place of a repository manager and overrides nothing
 * else.
 */
package mine.main.mvp.model

import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.IModel

class OneKeyLoginModel : BaseModel, IModel {
    protected constructor() : super(null)

    override fun onDestroy() {
        super.onDestroy()
    }
}
