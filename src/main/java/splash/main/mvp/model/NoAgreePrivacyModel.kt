/*
 * Implements NoAgreePrivacyModelContract on BaseModel, which keeps the repository manager; no
 * method here reads the two injected fields.
 */
package splash.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

import splash.main.contract.NoAgreePrivacyModelContract

/**
 * Has no data calls; onDestroy only runs the base cleanup.
 */
class NoAgreePrivacyModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    NoAgreePrivacyModelContract {

    /**
     * Being lateinit, gson throws UninitializedPropertyAccessException if it is read before
     * injection.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()

    }

}
