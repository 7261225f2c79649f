/*
 * Shows a list of category groups, each drawn with one of two layouts chosen by its group's
 * show_type, with a nested grid of modules inside. FindCateTypeProvider picks the view type, and
 * convert builds a new child adapter for each row it binds: three columns for type 1 and two for
 * type 2. A module click logs an analytics event, then opens a screen based on the module's target
 * type. The "more" link opens a screen based on the group's jump target. Call setCateInfo before
 * the user can tap, because both the event name and the type-4 route read the values it stores.
 */
package findimage.main.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import findimage.main.R
import findimage.main.net.FindCateDetail
import findimage.main.net.FindCateGroup
import findimage.main.net.FindCateModule
import findimage.main.net.GroupJumpTarget

/**
 *找图分类
 */
class FindCateAdapter : BaseDelegateMultiAdapter<FindCateDetail, BaseViewHolder>() {
    /**
     * Stays 0 until setCateInfo is called, and while it is 0 the type-4 group jump does nothing.
     */
    private var circleId = 0
    /**
     * Stays empty until setCateInfo is called, so early events get names like "_group_module".
     */
    private var cateName = ""

    init {
        // The delegate must be set first, because the item types below are registered on the
        // object that getMultiTypeDelegate() returns.
        setMultiTypeDelegate(FindCateTypeProvider())
        getMultiTypeDelegate()?.apply {
            // Type 2 uses item_find_show_type_1 and type 1 uses item_find_show_type_2, so each
            // branch in convert must look up view ids from its matching layout.
            addItemType(2, R.layout.item_find_show_type_1)
                ?.addItemType(1, R.layout.item_find_show_type_2)
        }
    }

    /**
     * Logs the click first, then navigates. A null target_info, or a target_type outside 1–3, is
     * still logged but opens nothing.
     */
    private fun jumpToModule(group: FindCateGroup, module: FindCateModule) {
        trackGroupClick(group.name ?: "", module.module_name ?: "")
        when (module.target_type) {
            //1.图圈
            1 -> {
                module.target_info?.let {
                    RouterHelper.showCircleHomepageActivity(it.id)
                }
            }
            //2.话题
            2 -> {
                module.target_info?.let {
                    RouterHelper.showTopicDetailActivity(it.id.toString())
                }
            }
            //3.专辑
            3 -> {
                module.target_info?.let {
                    RouterHelper.showAlbumDetailActivity(it.id, false)
                }
            }
        }
    }

    /**
     * Unlike jumpToModule, this logs no event. Type 4 opens the current circle and passes
     * target.id as a second argument.
     */
    private fun jumpToGroupTarget(target: GroupJumpTarget) {
        when (target.target_type) {
            //1.图圈
            1 -> RouterHelper.showCircleHomepageActivity(target.id)
            //2.话题
            2 -> RouterHelper.showTopicDetailActivity(target.id.toString())
            //3.专辑
            3 -> RouterHelper.showAlbumDetailActivity(target.id, false)
            //分组详情用到分类id
            4 -> {
                // Skipped while circleId is 0 or negative, for example before setCateInfo has been
                // called.
                if (circleId > 0) {
                    RouterHelper.showCircleHomepageActivity(circleId, target.id)
                }
            }
        }
    }

    fun setCateInfo(circleId: Int, cateName: String) {
        this.circleId = circleId
        this.cateName = cateName
    }

    private fun trackGroupClick(groupName: String, moduleName: String) {
        // Example: cateName "Art", group "Hot" and module "Ink" give the name parameter
        // "Art_Hot_Ink".
        UmStatistic.eventLog(
            "zhaotu-fenlei-youcaidan",
            EventMap.getOneParamMap(
                "name",
                "${cateName}_${groupName}_$moduleName"
            )
        )
    }

    override fun convert(holder: BaseViewHolder, item: FindCateDetail) {
        // A null group makes the provider return type 1, but here it matches no branch, so the row
        // is left unbound.
        when (item.group?.show_type) {
            1 -> {
                val tvMore = holder.getView<TextView>(R.id.tvMore)
                // INVISIBLE keeps the link's space in the header row, where GONE would remove it.
                if (item.group_jump_target == null) {
                    tvMore.visibility = View.INVISIBLE
                } else {
                    tvMore.visibility = View.VISIBLE
                }
                // The jump target is checked again when the user taps, and the tap is ignored if
                // the target is null.
                tvMore.setOnClickListener {
                    item.group_jump_target?.let {
                        jumpToGroupTarget(it)
                    }
                }
                holder.getView<TextView>(R.id.tvTipTitle).text = item.group?.name ?: "精选集合"
                // A new child adapter is built on each bind, so a recycled row never keeps the
                // previous row's modules or click listener.
                val adapter = FindCateTypeTwoAdapter()
                holder.getView<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = GridLayoutManager(AppLifecyclesImpl.appContext, 3)

                    this.adapter = adapter
                }
                adapter.setNewInstance(item.modules)
                adapter.setOnItemClickListener { _, _, position ->
                    val module = adapter.data[position]
                    // Safe to force: this branch is reached only when group?.show_type matched 1,
                    // so group is not null.
                    jumpToModule(item.group!!, module)
                }
            }
            2 -> {
                holder.getView<TextView>(R.id.tvTitle1).text = item.group?.name ?: "精选集合"
                val adapter = FindCateTypeOneAdapter()
                holder.getView<RecyclerView>(R.id.recyclerView1).apply {
                    layoutManager =
                        GridLayoutManager(AppLifecyclesImpl.appContext, 2)
                    this.adapter = adapter
                }
                adapter.setNewInstance(item.modules)
                adapter.setOnItemClickListener { _, _, position ->
                    val module = adapter.data[position]
                    // Not null here for the same reason: show_type matched 2.
                    jumpToModule(item.group!!, module)
                }
            }
        }

    }
}
