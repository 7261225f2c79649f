/*
 * Presents a dialog for starting a timed recording. A horizontal list offers five fixed durations,
 * and two switches choose whether a progress bar and a timer button are shown. The Begin button
 * hands those three values to the listener.
 */
package tools.main.mvp.ui.dialog

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import tools.main.R
import tools.main.mvp.ui.adapter.RecordTimeAdapter

class DialogTimerVideo: BaseNiceDialog() {
    companion object{
        /**
         * The listener is set on the new instance before it is shown, since the Begin handler
         * reads it on click; tapping outside does not cancel the dialog.
         */
        fun show3(fragmentManager: FragmentManager, onRecordStartListener: OnRecordStartListener){
            DialogTimerVideo().apply {
                recordStartListener = onRecordStartListener
            }.setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setMargin(42).setOutCancel(false).setShowBottom(false)
                .show(fragmentManager)
        }
    }
    override fun intLayoutId(): Int = R.layout.dialog_timer_video
    /**
     * Durations offered in the list, in this order.
     */
    private val recordTimes by lazy { mutableListOf(5,10,15,30,60) }
    private val recordTimeAdapter by lazy { RecordTimeAdapter() }
    private var recordStartListener: OnRecordStartListener? = null
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<RecyclerView>(R.id.rv)?.apply {
            layoutManager = MyLinearLayoutManager(this@DialogTimerVideo.context, LinearLayoutManager.HORIZONTAL,false)
            adapter = recordTimeAdapter
        }
        recordTimeAdapter.setNewInstance(recordTimes)
        holder?.setOnClickListener(R.id.tvBegin){
            // A switch missing from the layout counts as off.
            val showProgres = holder?.getView<SwitchButton>(R.id.sbShowProgress)?.isChecked ?: false
            val showTimerButton = holder?.getView<SwitchButton>(R.id.sbShowButton)?.isChecked ?: false
            // The dialog is dismissed before the listener runs; the state-loss variant avoids an
            // exception if the fragment state has already been saved.
            dismissAllowingStateLoss()
            recordStartListener?.onRecordStart(showProgres,showTimerButton,recordTimeAdapter.getSelectedTime())
        }
        holder?.setOnClickListener(R.id.cancel){
            dismissAllowingStateLoss()
        }
    }
    interface OnRecordStartListener{
        fun onRecordStart(showProgressBar: Boolean,showTimerButton: Boolean,recordTime: Int)
    }
}
