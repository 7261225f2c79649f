/*
 * Model for timer detail data that declares no requests of its own. It adds only two lateinit
 * fields and an onDestroy that just calls super.
 */
package tools.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import tools.main.contract.TimerInfoModelContract

/**
 * 计时器详情中的数据
 */
class TimerInfoModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    TimerInfoModelContract {
    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
