package jalroZa.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import jalroZa.main.contract.JalroZaModelContract

@ActivityScope
class JalroZaModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), JalroZaModelContract {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application
}
