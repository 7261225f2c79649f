/*
 * Model for the save-image screen: Dagger builds it from the repository manager, SaveImageModule
 * binds it to SaveImageModelContract, and Gson and the Application are field-injected after
 * construction; onDestroy only defers to BaseModel.
 */
package sudoku.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject
import sudoku.main.contract.SaveImageModelContract

/**
 *
 * SaveImageModel 相关逻辑
 *
 * @description SaveImage相关逻辑
 *
 */

class SaveImageModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SaveImageModelContract {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
