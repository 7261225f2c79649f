/*
 * Shows one timer, received through the fragment arguments with a category list, in timerView and
 * redraws it when the fragment comes back after a pause. showEdtTimerDialog opens a popup menu
 * anchored to view. Its entries start the editor activity, delete the timer, or make it the
 * live-wallpaper timer. Deleting ends in onDeleted, which broadcasts a list refresh and closes the
 * host activity. Two EventBus subscribers keep cate and timer in step with changes posted by other
 * screens, so later menu actions use the updated values.
 */
package tools.main.mvp.ui.fragment

import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.Timers
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tools.main.R
import tools.main.TimerUtils
import tools.main.contract.TimerDetailViewContract
import tools.main.databinding.DialogTimerEdtBinding
import tools.main.databinding.FragmentTimerDetailBinding
import tools.main.di.DaggerTimerDetailComponent
import tools.main.di.module.TimerDetailPresenter2
import tools.main.mvp.presenter.TimerDetailPresenter
import tools.main.mvp.ui.activity.TimerEdtBgAndColorV2Activity
import tools.main.mvp.ui.activity.TimerInfoActivity
import tools.main.mvp.ui.service.DownTimerLivePaperService
import tools.main.net.Cate

class TimerDetailFragment : BaseMvpFragment<TimerDetailPresenter, FragmentTimerDetailBinding>(),
    TimerDetailViewContract {
    companion object {
        /**
         * The keys "BEAN" and "CATE" must match the ones initView reads back.
         */
        fun newInstance(timer: Timers, cate: ArrayList<Cate>): TimerDetailFragment {
            return TimerDetailFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("BEAN", timer)
                bundle.putParcelableArrayList("CATE", cate)
                arguments = bundle
            }
        }
    }

    private var popupWindow: PopupWindow? = null
    /**
     * Stays false until the first onPause. Because of that, initView draws the timer only on first
     * creation, and onResume redraws it only after a real pause.
     */
    private var isOnPause = false
    private var timer: Timers? = null
    private var cate: ArrayList<Cate> = arrayListOf()
    private var bgColor: Int? = R.color.color_white
    private val mMainScope by lazy {
        MainScope()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View{
        return inflater.inflate(R.layout.fragment_timer_detail,container,false)
    }

    override fun initView() {
        timer = arguments?.getParcelable("BEAN")
        // The !! requires a "CATE" list in the arguments. A fragment not built through newInstance
        // throws here.
        cate = arguments?.getParcelableArrayList("CATE")!!
        if (!isOnPause){
            "TimerInitView".loggerE("timer")
            timer?.let {
                mBinding.timerView.setTimerData(it,1)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This is the same shared-element name that launchEditor passes to
            // makeSceneTransitionAnimation, so the timer can animate into the editor.
            mBinding.timerView.getBgView().transitionName = "TimerView"
        }
        // Top margin is the status bar height plus 8dp, and the right margin is 15dp. For example,
        // with a 48px status bar and 8dp = 16px, the top margin is 64px. This keeps the popup
        // anchor below the status bar.
        val contentParams = mBinding.view.layoutParams as ConstraintLayout.LayoutParams
        contentParams.setMargins(
            0,
            StatusBarUtil.getStatusBarHeight(requireActivity()) + 8.dp2px().toInt(),
            15.dp2px().toInt(),
            0
        )

        // The cast requires the host to be TimerInfoActivity. Any other host throws
        // ClassCastException on tap.
        mBinding.container.setOnClickListener {
            activity?.let {
                (it as TimerInfoActivity).toggleControls()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isOnPause = true
    }

    override fun onResume() {
        super.onResume()
        // Redraws with whatever timer holds now, which edtTimerSuccess may have replaced.
        if (isOnPause){
            "TimerOnResume".loggerE("timer")
            timer?.let {
                mBinding.timerView.setTimerData(it,1)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The presenter is built with this fragment as its view, so presenter results such as
        // onDeleted come back here.
        DaggerTimerDetailComponent.newBuilder().setArmsComponent(appComponent)
            .setModule(TimerDetailPresenter2(this)).build().inject(this)
    }

    override fun setData(data: Any?) {

    }

    fun showEdtTimerDialog() {
        // Each call builds a new popup and overwrites the field. The click handlers below dismiss
        // through the field, so they close the latest popup.
        val root = DialogTimerEdtBinding.inflate(layoutInflater).root
        val popupWindow = PopupWindow(root)
        this.popupWindow = popupWindow
        popupWindow.apply {
            // The popup size is 166 by 195 dp, converted to pixels.
            width = 166.dp2px().toInt()
            height = 195.dp2px().toInt()
            isOutsideTouchable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The gravity overload exists only from API 19. On older versions the popup is
                // configured but never shown.
                showAsDropDown(mBinding.view, 0, 0, Gravity.END)
            }
            setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    // The attributes are fetched, their alpha is set to 1, and they are assigned
                    // back. The window applies attribute changes only on that assignment.
                    activity?.window?.attributes?.apply {
                        alpha = 1f
                    }.apply {
                        activity?.window?.attributes = this
                    }
                }
            })
        }
        // The editor type is 0 for tvEdtBg and 1 for tvEdtEvent. launchEditor forwards it
        // unchanged.
        root.getViewById(R.id.tvEdtBg).setOnClickListener {
            launchEditor(0)
            this.popupWindow?.dismiss()
        }
        root.getViewById(R.id.tvEdtEvent).setOnClickListener {
            launchEditor(1)
            this.popupWindow?.dismiss()
        }
        root.getViewById(R.id.tvDel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                timer?.let {
                    // A positive databaseId means a locally stored timer: it is deleted through
                    // TimerUtils and onDeleted runs at once. Otherwise the presenter deletes by
                    // id, and this branch only dismisses the popup.
                    if (it.databaseId > 0){
                        // Nothing is deleted until the dialog's confirm button is pressed.
                        // Cancelling leaves the popup open.
                        okCancelDialog(childFragmentManager, "是否确定删除", "确定", "取消", okListener = object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                TimerUtils.deleteByDatabaseId(it.databaseId)
                                onDeleted()
                                this@TimerDetailFragment.popupWindow?.dismiss()
                            }
                        })
                    }else{
                        okCancelDialog(childFragmentManager, "是否确定删除", "确定", "取消", okListener = object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The popup closes right away. Any follow-up such as onDeleted
                                // depends on the presenter.
                                mPresenter?.deleteTimer(it.id)
                                this@TimerDetailFragment.popupWindow?.dismiss()
                            }
                        })
                    }
                }

            }
        })
        // safeLet runs its block only when both the activity and the timer are non-null. The popup
        // is dismissed either way.
        root.findViewById<TextView>(R.id.tvSetWallPaper)!!.setOnClickListener {
            safeLet(activity, timer) { c, t ->
                TimerUtils.deleteDownTimeWallPaperTimer()
                // The flag is set on the shown timer itself, then a copy is saved. The id returned
                // by saveTimer is the one recorded as the wallpaper id.
                t.isEdt = true
                val id = TimerUtils.saveTimer(t.copy())
                AppCommonDataExt.saveDownTimeWallPaperId(id)
                DownTimerLivePaperService.setClockWallpaper(c)
            }
            this.popupWindow?.dismiss()
        }

    }
    /**
     * From API 21 the editor opens with a scene transition that shares timerView under
     * "TimerView". Older versions start it without animation.
     */
    private fun launchEditor(type : Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            val bundle = ActivityOptions.makeSceneTransitionAnimation(activity,mBinding.timerView,"TimerView").toBundle()
            TimerEdtBgAndColorV2Activity.start(mContext,cate, isEdit = true,bundle =  bundle,timers = timer,type = type)
        }else{
            TimerEdtBgAndColorV2Activity.start(mContext,cate, isEdit = true,timers = timer,type = type)
        }
    }

    /**
     * Posts the refresh tag for other screens, closes the host activity, then shows the toast.
     */
    override fun onDeleted() {
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_REFRESH_TIMER_LIST")
        activity?.finish()
        showToastShort("删除成功")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addTimerType(eventMessage : EventMessage<List<Cate>>) {
        if (eventMessage.tag == "EVENT_TIMER_ADD_TYPE") {
            // Replaces cate so that later launchEditor calls pass the updated categories.
            cate = eventMessage.data as ArrayList<Cate>
        }
    }


    /**
     * Requires timer to be non-null when this event arrives, because isLoc is read with !!. Local
     * timers match on databaseId and others on id. Events for other timers are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun edtTimerSuccess(eventMessage: EventMessage<Timers>) {
        if (eventMessage.tag == "EVENT_TIMER_EDT") {
            if (timer?.isLoc!!){
                timer?.let {d->
                    if (d.databaseId == eventMessage.data.databaseId){
                        // The event's object becomes timer, so later edits, deletes and wallpaper
                        // saves use the edited values.
                        timer = eventMessage.data.apply {
                            this.let {
                                mBinding.timerView.updateTimerData(it,1)
                            }
                        }
                    }
                }
            }else{
                timer?.let {d->
                    if (d.id == eventMessage.data.id) {
                        timer = eventMessage.data.apply {
                            this.let {
                                mBinding.timerView.updateTimerData(it,1)
                            }
                        }
                    }
                }
            }
        }
    }
}
