/*
 * Data layer for red packet records that forwards to the shared ImApiDao helper and returns its
 * Observable unchanged.
 */
package im.main.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse

import im.main.mvp.contract.PacketRecordingContract
import im.main.net.ImApiDao
import im.main.net.RecordDetailBean

import io.reactivex.Observable

class PacketRecordingModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PacketRecordingContract {


    lateinit var gson: Gson

    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Fetches the detail record for one packet by its integer id.
     */
    override fun getPacketDetail(packetId: Int): Observable<BaseResponse<RecordDetailBean>> {
        return ImApiDao.packetDetail(packetId)
    }
}
