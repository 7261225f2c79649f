package im.main.contract.view

import com.pelletia.library.api.mvp.contract.PostMainContract
import im.main.net.RecordDetailBean

/** The red packet record page: it shows a packet's details and follows its sender through the post presenter's view. */
interface PacketRecordingView : PostMainContract.View {
    fun showDetail(detail: RecordDetailBean)
}
