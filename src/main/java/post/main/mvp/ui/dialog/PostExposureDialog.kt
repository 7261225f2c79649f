/*
 * Shows a post's exposure tool, where the user spends points on one exposure goods item and sees
 * the exposure progress. onCreate fills mPid and mUid from the route arguments before the base
 * setup runs. setupFragmentComponent injects the presenter, initViews wires the listeners and
 * initData asks the presenter for data. The view callbacks showExposure and showExposed take the
 * presenter's results and fill the list, balance and status. The state shared between the list
 * taps, the checkbox and these callbacks is selectedGoods and sendMsgChecked.
 */
package post.main.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.BaseDialogFragment
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.ClientSendMsgInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showToastShort
import post.main.R
import post.main.contract.ExposureView
import post.main.databinding.FragmentPostExposureBinding
import post.main.component.DaggerPostExposureComponent
import post.main.module.PostExposureModule
import post.main.mvp.presenter.PostExposurePresenter
import post.main.mvp.ui.adapter.ExposureGoodsAdapter
import post.main.net.ExposeDataBean
import post.main.net.ExposeGoodsBean
import post.main.net.ExposedBean
import post.main.net.ExposureBean

/**
 * <pre>
 *     desc   : 曝光帖子工具
 * </pre>
 */
@Route(path = "/Detail/PostExposureDialog")
class PostExposureDialog : BaseDialogFragment<PostExposurePresenter, FragmentPostExposureBinding>(),
    ExposureView, View.OnClickListener {
    /**
     * Post id used for fetching, reporting, the message info and the exposure-list URL; stays 0
     * when the argument is absent.
     */
    @JvmField
    @Autowired
    var mPid = 0

    /**
     * Compared with the logged-in user id; when they match, the send-message toggle is hidden.
     */
    @JvmField
    @Autowired
    var mUid = 0

    private val postExposureAdapter by lazy {
        ExposureGoodsAdapter()
    }

    /**
     * Item whose cost and id the add button uses; showExposure sets it to the first item and list
     * taps replace it.
     */
    private var selectedGoods: ExposeGoodsBean? = null
    /**
     * Mirrors the sendMsg toggle; showExposed reads it to decide whether to send a message.
     */
    private var sendMsgChecked = false

    /**
     * Swaps the toggle's left drawable to match sendMsgChecked.
     */
    private fun updateSendMsgIcon() {
        if (sendMsgChecked) {
            mBinding.sendMsg.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_yes_selector_send_msg, 0, 0, 0)
        } else {
            mBinding.sendMsg.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_selector_send_msg, 0, 0, 0)
        }
    }


    private fun sendExposeMessage(info: ClientSendMsgInfo, exposeNum: Int) {
        activity
    }

    /**
     * Fills the progress text, the covered-user count and the status look, and runs only when both
     * the context and the data are present.
     */
    private fun setStatusData(statue: ExposeDataBean?) {
        safeLet(context, statue) { context, data ->
            mBinding.all.text = "${data.done_num}/${data.target}"
            mBinding.exposureNumber.text = data.covered_users
            mBinding.all.setShadowLayer(
                1.0f, 2.0f, 2.0f,
                ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.alibrary_text_color_yellow_FFA619)
            )
            mBinding.exposureNumber.setShadowLayer(
                1.0f, 2.0f, 2.0f,
                ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.alibrary_text_color_yellow_FFA619)
            )
            // A status of "0" hides the status view and "1" plays the background animation. Any
            // other value shows the end state.
            if (data.status.equals("0")) {
                mBinding.top.background = context.resources.getDrawable(R.mipmap.icon_exposure_no_top)
                mBinding.status.visibility = View.GONE
            } else if (data.status.equals("1")) {
                mBinding.top.background = context.resources.getDrawable(R.mipmap.icon_exposure_ing_top)
                mBinding.bg.playAnimation()
                mBinding.status.visibility = View.VISIBLE
                mBinding.view1.setBackgroundResource(R.color.alibrary_bg_color_yellow_FFCC9B)
            } else {
                mBinding.top.background = context.resources.getDrawable(R.mipmap.icon_exposure_end_top)
                mBinding.status.visibility = View.VISIBLE
                // In the end state these overwrite the yellow shadows set above with a larger,
                // dark shadow.
                mBinding.all.setShadowLayer(
                    1.0f, 3.0f, 3.0f,
                    ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff292a2d)
                )
                mBinding.exposureNumber.setShadowLayer(
                    1.0f, 3.0f, 3.0f,
                    ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff292a2d)
                )
                mBinding.view1.setBackgroundResource(R.color.alibrary_bg_color_gray_C7C7C7)
            }
        }
    }

    private fun refreshData() {
        mPresenter?.fetchExposure(mPid)
    }

    /**
     * Handles a completed report: it sends a message if the toggle is on, and refetches right
     * away. The new balance is applied only after 1000 ms, on the bg view's queue.
     */
    override fun showExposed(exposedBean: ExposedBean?) {
        if (sendMsgChecked) {
            val info = ClientSendMsgInfo(mPid)
            sendExposeMessage(info, selectedGoods?.expose_num!!)
        }
        mBinding.bg.postDelayed({
            mBinding.currentGold.text = exposedBean?.points
            // Stores the new balance so the next cost check in onClick compares against it.
            UserInfoExt.saveIntegral(TypeConversionUtil.stringToLong(exposedBean?.points))

            mBinding.toExposuerNumber.text =
                "有" + exposedBean?.expose_rank?.total + "人给贴纸曝光"
        }, 1000)
        refreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshData()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_post_exposure, container, false)
    }

    override fun initViews() {
        mBinding.what.setOnClickListener(this)
        mBinding.addExposure.setOnClickListener(this)
        mBinding.pay.setOnClickListener(this)
        mBinding.toExposuerNumber.setOnClickListener(this)
        mBinding.containerLayout.setOnClickListener(this)
        // INVISIBLE keeps the toggle's space in the layout.
        if (mUid == UserInfoExt.userId) {
            mBinding.sendMsg.visibility = View.INVISIBLE
        }

        mBinding.sendMsg.setOnCheckedChangeListener { buttonView, isChecked ->
            sendMsgChecked = isChecked
            updateSendMsgIcon()
        }
        // Draws the initial icon, because the change listener fires only on later changes.
        updateSendMsgIcon()

        // Keeps a single selection. Tapping an unselected item clears every flag, marks it and
        // redraws. Tapping the selected item changes nothing but still sets selectedGoods.
        postExposureAdapter.setOnItemClickListener { adapter, view, position ->
            selectedGoods = adapter.getItem(position) as ExposeGoodsBean
            if (!selectedGoods?.select!!) {
                adapter.data.forEach {
                    (it as ExposeGoodsBean).select = false
                }
                selectedGoods?.select = true
                adapter.notifyDataSetChanged()
            }
        }

        mBinding.rvExposure.adapter = postExposureAdapter
    }

    override fun showExposure(exposureBean: ExposureBean?) {
        exposureBean?.run {
            // Preselecting the first item gives the add button a target before any tap.
            expose_goods?.get(0)?.select = true
            selectedGoods = expose_goods?.get(0)
            postExposureAdapter.setNewInstance(expose_goods?.toMutableList())
            // The balance comes from the locally stored integral, not from this response.
            mBinding.currentGold.text = "${UserInfoExt.integral}"
            mBinding.toExposuerNumber.text = "有" + "${expose_rank?.total}" + "人给贴纸曝光"

            setStatusData(exposureBean?.expose_data)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.what -> {
                RouterHelper.showQuestionAct(22)
            }
            R.id.pay -> {
                if (UserInfoExt.isLogin()) {
                    showToastShort("充值")
                } else {
                    showToastShort("登录")
                    RouterHelper.showLoginPage()
                }
            }
            R.id.addExposure -> {
                if (UserInfoExt.isLogin()) {
                    val integral = selectedGoods?.integral
                    if (integral != null) {
                        // The cost string is compared as an integer: a cost of 50 with a balance
                        // of 30 shows a toast, and with 60 it reports the item.
                        if (Integer.parseInt(integral) > UserInfoExt.integral) {
                            showToastShort("金币不够了~")
                        } else {
                            // The report is sent only when the item id converts to an Int.
                            selectedGoods?.id?.toInt()?.let { goodsId ->
                                mPresenter?.reportExposedGoods(mPid, goodsId, "1")
                            }
                        }
                    }
                } else {
                    showToastShort("登录")
                    RouterHelper.showLoginPage()
                }
            }
            R.id.toExposuerNumber -> {
                RouterHelper.showWebViewActivity("https://hd.app.example/circle/exposure_list.html?p_id=$mPid")
            }
            // Uses the binding's id because the when branch needs an expression; tapping the outer
            // container closes the dialog.
            mBinding.containerLayout.id -> {
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * The injection runs before super.onCreate so mPid and mUid hold the argument values before
     * the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    public override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module holding this view and injects the presenter
        // into this fragment.
        DaggerPostExposureComponent.builder()
            .appComponent(appComponent)
            .postExposureModule(PostExposureModule(this))
            .build()
            .injectPostExposure(this)
    }

    override fun IsCancelable(): Boolean = true

    override fun onFail(s: String?) {
        super.onFail(s)
    }

    companion object

}
