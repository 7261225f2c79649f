/*
 * Activity-scoped model with no data methods of its own: it satisfies CastBaseModel, receives Gson
 * and Application by field injection and defers to BaseModel on destroy.
 */
package com.gardelia.mvp.model

import android.app.Application
import com.gardelia.contract.CastBaseModel
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class PastInTuneModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), CastBaseModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
