/*
 * Binds MineCircleInfo rows for a list of the user's circles that supports paging and drag
 * reordering. The showSort flag, set through setShowSort, switches each row between a drag handle
 * and a level badge, and every row is rebound when it changes. Touching the handle reports drag
 * start and end to the OnStartDragListener, and onItemMove swaps the backing entries as rows move.
 * hiddenOrShowDivider writes a flag into every item and rebinds the rows one at a time, so convert
 * can decide again whether each top divider shows.
 */
package find.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import talvilia.lib.utils.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import find.listener.ItemTouchHelperAdapter
import find.listener.ItemTouchHelperViewHolder
import find.listener.OnStartDragListener
import find.model.MineCircleInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Collections

class MineAllCircleAdapter :
        BaseQuickAdapter<MineCircleInfo, MineAllCircleAdapter.MineCircleViewHolder>(R.layout.item_mine_all_circle, null),
        LoadMoreModule, ItemTouchHelperAdapter {
    /**
     * Read in convert. It changes only through setShowSort, which rebinds all rows.
     */
    private var showSort = false
    private var mDragStartListener: OnStartDragListener? = null
    /**
     * Adapter position whose top divider stays visible while dividers are hidden.
     */
    private val dividerPosition = 5

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: MineCircleViewHolder, item: MineCircleInfo) {

        // The handle and the badge are exclusive here. The badge can still be hidden further down
        // when there is no level image.
        helper.setGone(R.id.iv_sort, !showSort)
                .setGone(R.id.iv_level, showSort)
        val ivCircle = helper.getView<ImageView>(R.id.iv_circle_logo)
        ImageLoader.getInstance()
            .loadRoundedImage(item.circle_logo, R.mipmap.img_not_loggin, ivCircle,
                DensityUtil.dp2px(6).toInt(),
                RoundedCornersTransformation.CornerType.ALL
            )

        helper.setVisible(R.id.iv_admin_type, item.admin_type != 0)
        // Divider trace: with isHiddenDivider false the divider shows. With it true, the divider
        // shows only at position 5 (dividerPosition): position 5 shows it, position 3 hides it.
        if (!item.isHiddenDivider) {
            helper.setGone(R.id.view_divider_top, false)
        } else {
            helper.setGone(R.id.view_divider_top, helper.adapterPosition != dividerPosition || !item.isHiddenDivider)

        }

        // Only values 1 and 2 choose an icon. Any other nonzero value leaves the view's current
        // image in place.
        if (item.admin_type == 1) {
            helper.setImageResource(R.id.iv_admin_type, R.drawable.ic_commander_icon)
        } else if (item.admin_type == 2) {
            helper.setImageResource(R.id.iv_admin_type, R.drawable.ic_manger_icon)
        }
        val levelBean = item.user_circle_level
        val conditionList = levelBean?.level_img
        //设置当前等级
        if (levelBean != null && conditionList != null && conditionList.isNotEmpty()) {
            ImageLoader.getInstance()
                .loadImage(levelBean.level_img, R.color.common_gray_bg, helper.getView(R.id.iv_level))
        } else {
            helper.setGone(R.id.iv_level, true)
        }


        helper
                .setText(R.id.tv_circle_name, if (TextUtils.isEmpty(item.circle_name)) "" else item.circle_name)
                .setText(R.id.tv_circle_tips, if (TextUtils.isEmpty(item.circle_desc)) "" else item.circle_desc)
        // ACTION_DOWN starts a drag and ACTION_UP ends it. Returning false lets the view keep
        // handling the event, so the click listener below can also call onStartDrag.
        helper.getView<ImageView>(R.id.iv_sort).setOnTouchListener { _, motionEvent ->
            if (MotionEvent.ACTION_DOWN == motionEvent.action) {
                mDragStartListener?.onStartDrag(helper)
            }
            if (MotionEvent.ACTION_UP == motionEvent.action) {
                mDragStartListener?.onEndDrag(helper)
            }
            false
        }
        helper.getView<ImageView>(R.id.iv_sort)
                .setOnClickListener {
                    mDragStartListener?.onStartDrag(helper)
                }
    }

    /**
     * Rebinds every row so that convert applies the new visibility of the handle and the badge.
     */
    fun setShowSort(showSort: Boolean) {
        this.showSort = showSort
        notifyDataSetChanged()
    }

    fun isShowSort(): Boolean {
        return showSort
    }

    fun setDragStartListener(onSortClickListener: OnStartDragListener) {
        mDragStartListener = onSortClickListener
    }

    /**
     * Swaps only the two given entries in the data list, then tells the list that one row moved
     * from fromPosition to toPosition.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    fun hiddenOrShowDivider(hidden: Boolean) {
        // Sets the flag on each item and emits that item's index. Both scheduling steps use the
        // main thread, so the list and the notifications stay on it. Empty data emits nothing.
        Observable.create<Int> { emitter ->
            for (i in data.indices) {
                data[i].isHiddenDivider = hidden
                emitter.onNext(i)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onComplete() {
                }

                override fun onNext(t: Int) {
                    // Rebinding row t makes convert re-evaluate its divider with the updated flag.
                    notifyItemChanged(t!!)
                }

                override fun onError(e: Throwable) {
                }

            })
    }


    /**
     * During a drag the row turns light gray when picked up and back to white when released.
     */
    class MineCircleViewHolder(view: View) : BaseViewHolder(view), ItemTouchHelperViewHolder {
        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY)
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(Color.WHITE)
        }

    }
}
