/*
 * Shows a bottom dialog that lists memorial days, lets the user pick exactly one, and on confirm
 * posts the chosen Timers on the event bus under "EVENT_WIDGET_ADD_TIMER". initData asks the
 * presenter to load, and the presenter returns the result through showTimerHomePage. If that
 * result is missing or empty, the dialog shows a toast and closes itself. selectedTimer is the
 * state shared between the row-tap listener, which sets it, and the OK button, which reads it.
 */
package widget.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.Timers
import com.pelletia.library.custom.showToastShort
import widget.main.R
import widget.main.adapter.MemorialDayAdapter
import widget.main.contract.MemorialDayViewContract
import widget.main.databinding.FragmentMemorialDayDialogBinding
import widget.main.di.MemorialDayDialogComponent
import widget.main.di.factory.MemorialDayDialogPresenter2
import widget.main.mvp.presenter.MemorialDayDialogPresenter
import widget.main.net.TimerHomePageBean

class MemorialDayDialogFragment :
    BaseDialogFragment<MemorialDayDialogPresenter, FragmentMemorialDayDialogBinding>(), MemorialDayViewContract,View.OnClickListener{

    companion object {
        /**
         * Marks the dialog for bottom display before showing it, so callers need only a
         * FragmentManager.
         */
        fun show(manager: FragmentManager) {
            val dialog = MemorialDayDialogFragment()
            dialog.setShowBottom(true)
            dialog.show(manager)
        }
    }

    override fun IsCancelable(): Boolean {
        return true
    }

    /**
     * Created on first use, which is in initViews when the click listener is attached.
     */
    private val mAdapter by lazy {
        MemorialDayAdapter()
    }

    /**
     * Stays null until a row is tapped, and the OK button refuses to confirm while it is null.
     */
    private var selectedTimer: Timers? = null


    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.loadMemorialDay(0)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_memorial_day_dialog, container, false)
    }

    override fun showTimerHomePage(data: TimerHomePageBean) {
        val list = data.list
        // A null list and an empty list both take the else branch, so the dialog never stays open
        // with no rows.
        if (list?.isNotEmpty() == true) {
            // Copies the data into a new mutable list before handing it to the adapter.
            mAdapter.setNewInstance(list.toMutableList())
        } else {
            showToastShort("请先创建纪念日")
            dismiss()
        }
    }


    override fun initViews() {
        mBinding!!.ivCancel.setOnClickListener(this)
        mBinding!!.tvOk.setOnClickListener(this)
        val mDayList = mBinding!!.rv
        mDayList.layoutManager = LinearLayoutManager(mContext)

        // Keeps a single selection. Tapping an unselected row clears every row's flag, marks that
        // row and records it. Tapping the row that is already selected does nothing, so a
        // selection can never be cleared by tapping.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val timer = adapter.data[position] as Timers
            if (!timer.isSelect) {
                adapter.data.forEach {
                    (it as Timers).isSelect = false
                }
                timer.isSelect = true
                selectedTimer = adapter.data[position] as Timers?
                adapter.notifyDataSetChanged()
            }
        }

        mDayList.adapter = mAdapter
    }


    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ivCancel -> {
                dismiss()
            }
            R.id.tvOk -> {
                // With nothing chosen, the user gets a toast and the dialog stays open.
                if (selectedTimer == null) {
                    showToastShort("请选择纪念日")
                } else {
                    // Listeners subscribed to this tag receive the selected Timers object itself.
                    EventBusManager.getInstance().post(selectedTimer, "EVENT_WIDGET_ADD_TIMER")
                    dismiss()
                }
            }
        }
    }

    override fun setData(data: Any?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        MemorialDayDialogComponent.builder().appComponent(appComponent).module(MemorialDayDialogPresenter2(this)).build().inject(this)
    }

}
