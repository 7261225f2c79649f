package widget.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.api.Match
import com.pelletia.library.api.TodoBean
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.main.R
import widget.main.adapter.WidgetDetailAdapter
import widget.main.contract.WidgetEditViewContract
import widget.main.databinding.ActivityWidgetEditBinding
import widget.main.databinding.ItemDetailEditFooterBinding
import widget.main.di.DaggerWidgetEditComponent
import widget.main.di.factory.WidgetEditPresenter2
import widget.main.mvp.presenter.WidgetEditPresenter
import widget.main.getConstellationId
import widget.main.net.FastChildBean
import widget.main.net.SaveFastCodeBean
import widget.main.net.SchemeListBean
import widget.main.net.WidgetImageBean
import widget.main.parseSchemeList
import widget.main.parseWidgetImageBean
import widget.main.net.WidgetBoardBean
import widget.main.net.WidgetColorBgBean
import widget.main.net.WidgetSaveResult
import widget.main.saveWidgetBean

/**
 * 小组件编辑页: shows the widget in its three sizes on top (DetailTopView) and the edit items
 * below; saves it to the user's widgets and can add it to the desk.
 * KEY_FROM: 1 a recommended template, 2 one of my widgets, 3 a widget on the desk.
 */
class WidgetEditActivity : BaseMvpActivity<WidgetEditPresenter, ActivityWidgetEditBinding>(),
    WidgetEditViewContract {

    companion object {
        fun start(context: Context, bean: WidgetBean, from: Int, saveType: Int = 0, isVip: Boolean = false) {
            val intent = Intent(context, WidgetEditActivity::class.java)
            intent.putExtra("KEY_DATA", bean)
            intent.putExtra("KEY_FROM", from)
            intent.putExtra("KEY_SAVE_TYPE", saveType)
            intent.putExtra("KEY_IS_VIP", isVip)
            context.startActivity(intent)
        }
    }

    lateinit var bean: WidgetBean
    private var from = 1
    private var saveType = 0
    private var isVipWidget = false
    private var addToDeskAfterSave = false

    var isEdited = false
    var isShowResultTip = false

    private val detailAdapter by lazy(WidgetDetailAdapterFactory)
    val borderAdapter by lazy(WidgetBorderAdapterFactory)
    val bgAdapter by lazy(WidgetBgAdapterFactory)

    val binding: ActivityWidgetEditBinding get() = mBinding

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWidgetEditComponent.builder()
            .appComponent(appComponent)
            .widgetEditModule(WidgetEditPresenter2(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_widget_edit

    override fun initTitle() {
        mBinding.tvTitle.text = "小组件编辑"
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        val data: WidgetBean? = intent.getParcelableExtra("KEY_DATA")
        if (data == null) {
            finish()
            return
        }
        bean = data
        from = intent.getIntExtra("KEY_FROM", 1)
        saveType = intent.getIntExtra("KEY_SAVE_TYPE", 0)
        isVipWidget = intent.getBooleanExtra("KEY_IS_VIP", false)

        mBinding.template.setWidgetData(bean)
        mBinding.template.post(SwitchToPositionRunnable(bean, this))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = detailAdapter
        detailAdapter.setList(listOf(bean))
        detailAdapter.setOnItemChildClickListener { _, view, position -> onDetailChildClick(view.id, position) }
        // The background and border lists sit in the edit list's footer.
        val footer = ItemDetailEditFooterBinding.inflate(layoutInflater, mBinding.recyclerView, false)
        footer.recyclerViewBg.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        footer.recyclerViewBg.adapter = bgAdapter
        footer.recyclerViewBorder.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        footer.recyclerViewBorder.adapter = borderAdapter
        detailAdapter.addFooterView(footer.root)
        mPresenter?.loadColorBackgrounds(bean.comp_id)
        mPresenter?.applyColor("")

        mBinding.tvSave.setOnClickListener { save(false) }
        mBinding.addToDeskTv.setOnClickListener { save(true) }

        // A widget of mine or on the desk is read again from the server, so the edits start from
        // the saved state.
        if (from != 1 && bean.userWidgetId > 0) {
            mPresenter?.loadWidgetDetail(bean.userWidgetId)
        }
    }

    /**
     * Saving needs a login; a VIP template needs a VIP user (from the server's user info).
     */
    private fun save(addToDesk: Boolean) {
        if (!UserInfoExt.isLogin()) {
            RouterHelper.showLoginPage()
            return
        }
        if (isVipWidget && !UserInfoExt.isVip()) {
            RouterHelper.showBuyVipActivity("小组件详情", "功能_小组件_小组件保存")
            return
        }
        addToDeskAfterSave = addToDesk
        val isEdit = bean.userWidgetId > 0
        showLoading(this, "保存中...", true)
        if (bean.unit_id == 22) {
            mPresenter?.uploadImagesAndSave(bean, isEdit)
        } else {
            mPresenter?.saveWidget(bean, isEdit, addToDesk)
        }
    }

    /**
     * The edit items' controls (ids the adapter registers): the two photos' delete marks, the couple
     * widget's pair / cancel and query, the constellation choice and the sticky note's random words.
     */
    private fun onDetailChildClick(id: Int, position: Int) {
        val match = bean.match
        when (id) {
            R.id.ivLeftDelete, R.id.ivRightDelete -> {
                val images = bean.content.parseWidgetImageBean() ?: WidgetImageBean()
                if (id == R.id.ivLeftDelete) images.imgLeft = "" else images.imgRight = ""
                bean.content = GsonUtils.toJson(images)
                isEdited = true
                refreshWidget()
                detailAdapter.refresh()
            }
            // 开始配对 at status 0, else 取消配对
            R.id.tvStatePair -> if (match?.status == 0) {
                mPresenter?.loadMatch(match.match_user_id, bean.userWidgetId, false)
            } else if (match != null) {
                mPresenter?.confirmWidget(match.match_user_id)
            }
            R.id.tvQuery -> match?.let { mPresenter?.loadMatch(it.match_user_id, bean.userWidgetId, true) }
            R.id.viewConstellation -> NiceDialog.init().setLayoutId(R.layout.dialog_widget_choose_constellation)
                .setConvertListener(ConstellationDialogConverter(getConstellationId(bean), bean, this))
                .show(supportFragmentManager)
            R.id.mRandomTv -> mPresenter?.loadWords(WidgetEditPresenter.getTypeRandom(), position)
        }
    }

    fun getAdapter(): WidgetDetailAdapter = detailAdapter

    fun refreshWidget() {
        mBinding.template.updateWidget(bean)
    }

    fun addWidgetToDesk(widgetBean: WidgetBean, from: String) {
        widget.main.addWidgetToDesk(this, widgetBean, from)
    }

    fun downloadAnims(widgetBean: WidgetBean, isHideLoading: Boolean) {
        mBinding.template.updateWidget(widgetBean)
    }

    override fun showWidget(t: WidgetBean) {
        bean = t
        mBinding.template.setWidgetData(bean)
        mBinding.template.post(SwitchToPositionRunnable(bean, this))
        detailAdapter.setList(listOf(bean))
    }

    override fun showColorBg(bgBean: WidgetColorBgBean) {
        bgAdapter.setList(bgBean.backgrounds ?: emptyList())
    }

    override fun showSaveResult(bean: WidgetSaveResult, isWidget: Boolean) {
        hideLoading()
        isEdited = false
        this.bean.userWidgetId = bean.info.userWidgetId
        saveWidgetBean(this.bean)
        EventBusManager.getInstance().post(this.bean.userWidgetId, "EVENT_WIDGET_SAVE_OR_UPDATE_SUC")
        if (isWidget) {
            if (RouterHelper.getIsHasShortCutPermission(this)) {
                addWidgetToDesk(this.bean, "小组件详情")
            } else {
                RouterHelper.showShortCutPermissionDialog(supportFragmentManager, ShortcutPermissionAction(this.bean, this))
            }
        } else {
            showToastShort("保存成功")
        }
    }

    override fun onFinish() {
        finish()
    }

    /**
     * The shortcut picker: the chosen entry becomes the widget's shortcut in use (selectTag).
     */
    override fun showFastChildren(list: List<FastChildBean>) {
        val fastAdapter = FastCodeAdapterFactory()
        fastAdapter.setOnItemClickListener { _, _, position ->
            fastAdapter.data.forEachIndexed { i, it -> it.isSelect = i == position }
            fastAdapter.notifyDataSetChanged()
        }
        NiceDialog.init().setLayoutId(R.layout.dialog_choose_fastcode).setConvertListener(object : ViewConvertListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.rv).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = fastAdapter
                }
                fastAdapter.setList(list)
                holder.getView<android.view.View>(R.id.ivCancel).setOnClickListener(DismissDialogClickListener(dialog))
                holder.getView<android.view.View>(R.id.tvOk).setOnClickListener {
                    fastAdapter.data.firstOrNull { it.isSelect }?.let { pickFastCode(it) }
                    dialog.dismiss()
                }
            }
        }).show(supportFragmentManager)
    }

    private fun pickFastCode(it: FastChildBean) {
        val schemes = bean.content.parseSchemeList()?.schemeList ?: mutableListOf()
        val code = SaveFastCodeBean(it.name, it.type.toString(), it.icon, it.target, it.path, it.target_type.toString())
        if (bean.selectTag in 1..schemes.size) schemes[bean.selectTag - 1] = code else {
            schemes.add(code)
            bean.selectTag = schemes.size
        }
        bean.content = GsonUtils.toJson(SchemeListBean().apply { schemeList = schemes })
        isEdited = true
        refreshWidget()
        detailAdapter.refresh()
    }

    override fun showBoards(list: List<WidgetBoardBean>) {
        borderAdapter.setOnItemClickListener(BoardItemClickListener(bean, this))
        borderAdapter.setList(list)
    }

    override fun showMatch(match: Match) {
        bean.match = match
        refreshWidget()
        detailAdapter.refresh()
    }

    override fun showTodos(position: Int, todos: List<TodoBean>, isLast: Int) {
        // loadWords passes the words' type, then the clicked row's position
        if (bean.unit_id == 25 && todos.isNotEmpty()) {
            bean.content = todos[0].content
            isEdited = true
            detailAdapter.notifyItemChanged(isLast, "update_sticky_note_content_key")
        }
        refreshWidget()
        detailAdapter.refresh()
    }

    override fun showEditedWidget(t: WidgetBean, isHasEdited: Boolean) {
        mPresenter?.saveWidget(t, isHasEdited, addToDeskAfterSave)
    }

    override fun showText(text: String) {
        hideLoading()
        showToastShort(text)
    }

    override fun onFail(msg: String?) {
        hideLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWidgetEdited(eventMessage: EventMessage<Any>) {
        if (eventMessage.tag == "EVENT_WIDGET_SHOW_FAST") {
            mPresenter?.loadFastCodes()
        } else if (eventMessage.tag == "EVENT_WIDGET_UPDATE_DESC") {
            isEdited = true
            refreshWidget()
        }
    }
}
