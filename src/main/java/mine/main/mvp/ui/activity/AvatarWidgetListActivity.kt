/*
 * Lists avatar ornaments in a three-column grid under a header that previews the user's avatar
 * with the chosen ornament, its condition text and an action button. loadData shows the loading
 * page and asks the presenter for the list; showAvatarWidgets marks the worn item, fills the
 * adapter and binds the header. Tapping a cell moves the select flag and rebinds the header, and
 * tapping the header button asks the presenter to wear or unwear the selection.
 * showAvatarWidgetEmpty and showAvatarWidgetLoading reload the list, store the ornament image in
 * UserInfoExt and post EVENT_AVATAR_WIDGET_UPDATE. selectedWidget is the state that ties clicks,
 * header and these callbacks together.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.widget.AvatarWidget
import mine.main.R
import mine.main.contract.AvatarWidgetView
import mine.main.databinding.ActivityAvatarWidgetListBinding
import mine.main.di.AvatarWidgetListComponent
import mine.main.di.module.AvatarWidgetListModule
import mine.main.mvp.presenter.AvatarWidgetListPresenter
import mine.main.mvp.ui.adapter.AvatarWidgetAdapter
import mine.main.net.AvatarWidgetBean

/**
 *   des :   头像挂件
 *
 */
class AvatarWidgetListActivity  :
    BaseMvpActivity<AvatarWidgetListPresenter, ActivityAvatarWidgetListBinding>(), AvatarWidgetView {

    private val mAdapter by lazy { AvatarWidgetAdapter() }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AvatarWidgetListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initTitle() {
        headerBuild.setTitle("头像挂件")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_avatar_widget_list
    }

    /**
     * Stays null until a worn item arrives or a cell is tapped; the header button and both update
     * callbacks do nothing while it is null.
     */
    private var selectedWidget: AvatarWidgetBean? = null
    override fun initDataContinue(savedInstanceState: Bundle?) {
        loadData()
        // setupRecyclerView runs before addHeaderView because the header is attached to mAdapter;
        // until the header views exist, bindWidget's safe calls skip every update.
        setupRecyclerView()
        addHeaderView()
        loadData()
    }

    private fun setupRecyclerView() {
        val recyclerView = mBinding.recyclerView
        recyclerView.adapter = mAdapter
        val gridLayoutManager = GridLayoutManager(activity, 3)
        recyclerView.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // the header spans the whole row, every widget takes one cell
            override fun getSpanSize(position: Int): Int {
                // Example: position 0 is the header and takes all 3 spans, so the first widget at
                // position 1 starts a new row and takes 1 span.
                return if (mAdapter.getItemViewType(position) != BaseQuickAdapter.HEADER_VIEW) 1 else 3
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val click = mAdapter.data[position]
            // Clearing every other flag keeps one highlighted cell per ornament_id; items sharing
            // that id would all be marked.
            for (item in mAdapter.data) {
                item.select = (item.ornament_id == click.ornament_id)
            }
            // A full refresh covers both the newly selected cell and the one losing its flag.
            mAdapter.notifyDataSetChanged()
            selectedWidget = click
            bindWidget(selectedWidget)
        }
    }

    private fun loadData() {
        showLoadingPage()
        mPresenter?.loadAvatarWidgets()
    }

    private var avatarWidget: AvatarWidget? = null

    private var conditionView: TextView? = null

    private var statusView: TextView? = null

    private fun addHeaderView() {
        // Inflating against the list with attachToRoot false gives the header the list's layout
        // params while leaving attachment to setHeaderView.
        val headerView = layoutInflater.inflate(
            R.layout.header_avatar_widget,
            mBinding.recyclerView,
            false
        )
        avatarWidget = headerView.findViewById(R.id.iv_avatar)
        conditionView = headerView.findViewById(R.id.tv_get_condition)
        statusView = headerView.findViewById(R.id.tv_status)
        mAdapter.setHeaderView(headerView)
        statusView?.setOnClickListener(this)
    }

    /**
     * Three button states: owned and worn shows the unwear text in black on a white stroke, owned
     * and not worn shows the wear text in white on red, and not owned shows the not-yet-obtained
     * text in gray.
     */
    private fun bindWidget(avatarWidgetBean: AvatarWidgetBean?) {
        val userAvatar = UserInfoExt.getAvatar()
        if (avatarWidgetBean != null) {
            statusView?.setVisibility(View.VISIBLE)
            avatarWidget?.setAvatar(userAvatar, avatarWidgetBean.ornament_image)
            conditionView?.setText(avatarWidgetBean.ornament_desc)
            val isWear = avatarWidgetBean.is_wear
            // has_own is checked first, so is_wear has no effect on an unowned item.
            if (avatarWidgetBean.has_own == 1) {
                if (isWear == 1) {
                    statusView?.setText("卸下挂件")
                    statusView?.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_grav_corner_100))
                    statusView?.setTextColor(getResources().getColor(R.color.color_black))
                } else {
                    statusView?.setText("装扮挂件")
                    statusView?.setBackground(getResources().getDrawable(R.drawable.bg_red_8a9b_corner_100))
                    statusView?.setTextColor(getResources().getColor(R.color.color_white))
                }
            } else {
                statusView?.setText("暂未获得")
                statusView?.setBackground(getResources().getDrawable(R.drawable.bg_gray_black_corner_100))
                statusView?.setTextColor(getResources().getColor(R.color.color_adb2be))
            }
        } else {
            // INVISIBLE keeps the button's space in the header; the avatar is drawn with "" as its
            // ornament and the text reads "not worn".
            statusView?.setVisibility(View.INVISIBLE)
            avatarWidget?.setAvatar(userAvatar, "")
            conditionView?.setText("暂未佩戴")
        }
    }

    override fun showAvatarWidgetEmpty() {
        // Only acts if something is selected; it stores an empty image, so the avatar shows no
        // ornament.
        if (null != selectedWidget) {
            loadData()
            UserInfoExt.saveExtAvatarWeight("")
            //刷新头像
            EventBusManager.getInstance().post(0,  "EVENT_AVATAR_WIDGET_UPDATE")
        }
    }

   override  fun showAvatarWidgetLoading() {
        val widget = selectedWidget
        if (null != widget) {
            loadData()

            // Stores the selected item's ornament_image so the avatar refresh picks up this
            // ornament.
            UserInfoExt.saveExtAvatarWeight(widget.ornament_image)
            //刷新头像
            EventBusManager.getInstance().post(0,  "EVENT_AVATAR_WIDGET_UPDATE")

        }
    }

     override fun showAvatarWidgets(data: List<AvatarWidgetBean>) {
         showContentPage()
        var selected: AvatarWidgetBean? = null
         // If several items have is_wear 1, the last one wins for both selectedWidget and the
         // header; if none does, the header is bound with null while selectedWidget keeps its
         // earlier value.
         for (item in data) {
            if (1 == item.is_wear) {
                item.select = true
                selectedWidget = item
                selected = item
            }
        }
        mAdapter.setList(data)
        bindWidget(selected)
    }

    override fun onLeftClick() {
        finish()
    }

    override fun onViewClick(v: View?){
        super.onViewClick(v)
        when (v?.id) {
            R.id.tv_status -> {
                // Unowned items do nothing here; for owned ones the current is_wear picks unwear
                // or wear, and the loading page is shown before the presenter call.
                if (selectedWidget == null) return
                val isWear = selectedWidget!!.is_wear
                if (selectedWidget!!.has_own == 1) {

                    if (isWear == 1) {
                        showLoadingPage()

                        mPresenter?.unwearWidget(selectedWidget!!.ornament_id)
                    } else {
                        showLoadingPage()

                        mPresenter?.wearWidget(selectedWidget!!.ornament_id)
                    }

                }
            }
            else -> {}
        }

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity as the view, which supplies mPresenter.
        AvatarWidgetListComponent
            .builder()
            .setAppComponent(appComponent)
            .setModule(AvatarWidgetListModule(this))
            .build()
            .inject(this)
    }

}
