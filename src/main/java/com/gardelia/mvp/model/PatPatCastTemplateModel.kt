/*
 * A model with no members of its own; its protected injected constructor passes null to BaseModel
 * in place of a repository manager.
 */
package com.gardelia.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BaseModel
import com.jess.arms.mvp.IModel
import javax.inject.Inject

@ActivityScope
class PatPatCastTemplateModel @Inject protected constructor():
BaseModel(null),IModel{

    override fun onDestroy() {
        super.onDestroy()
    }
}
