/*
 * Shows a bottom sheet of emoji categories, with a tab strip bound to a ViewPager2 that holds one
 * PatPatEmojiFragment per category. show() hands over the category list, and initView() restores
 * it from the arguments when present, builds both adapters and registers with the event bus. Both
 * adapters read emojiTabs through their dialog reference, so tab count, titles and pages all come
 * from the same list. The dialog closes itself when a selection event arrives and unregisters from
 * the bus in onDismiss().
 */
package com.gardelia.diaog

import android.content.DialogInterface
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gardelia.R
import com.gardelia.databinding.DialogPatPatCastEmojiLayoutBinding
import com.gardelia.entity.EmojiTabData
import com.gardelia.mvp.ui.fragment.PatPatEmojiFragment
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.custom.dp2px
import com.pelletia.library.nicedialog.BaseBottomSheetDialogFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmojiDialog : BaseBottomSheetDialogFragment<DialogPatPatCastEmojiLayoutBinding>() {

    companion object {

        private fun newInstance(): EmojiDialog {
            return EmojiDialog()
        }

        /**
         * An empty list gives no tabs and no pages.
         */
        fun show(manager: FragmentManager, list: List<EmojiTabData>) {
            val dialog = newInstance()
            // The tabs must be set before show(). Both adapters read emojiTabs live, so the list
            // must not change while the dialog is open. The arguments keep them for a re-created dialog.
            dialog.emojiTabs = list
            dialog.arguments = Bundle().apply { putParcelableArrayList("KEY_EMOJI_TABS", ArrayList(list)) }
            dialog.show(manager, "")
        }
    }

    /**
     * It starts empty and is replaced by show() and again by initView() if the arguments hold a
     * list.
     */
    private var emojiTabs: List<EmojiTabData> = mutableListOf()

    private fun setupTabs() {
        mBinding?.run {
            // childFragmentManager and the dialog's lifecycle tie the page fragments to this
            // dialog rather than to the host activity.
            viewPager2.adapter = EmojiPagerAdapter(childFragmentManager, lifecycle, this@EmojiDialog)
            val commonNavigator = CommonNavigator(activity)
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = EmojiTabAdapter(this, this@EmojiDialog)
            // ViewPager2 keeps its pages in an inner RecyclerView; here it is found as the first
            // RecyclerView child and its nested scrolling is turned off so its drags are not
            // offered to a nested-scrolling parent.
            viewPager2.children.firstOrNull { it is RecyclerView }?.let {
                (it as RecyclerView).isNestedScrollingEnabled = false
            }
            indicator.navigator = commonNavigator
            // Binding keeps the indicator position in step with page swipes and tab taps.
            net.lucode.hackware.magicindicator.ViewPagerHelper.bind(indicator, viewPager2, true)
            // The first category is always selected when the sheet opens.
            viewPager2.currentItem = 0
            increaseTouchSlop()
        }
    }

    class EmojiPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle,
        private val dialog: EmojiDialog
    ) : FragmentStateAdapter(
        manager,
        lifecycle
    ) {
        /**
         * The size is read on each call, so it follows whatever list emojiTabs holds at that
         * moment.
         */
        override fun getItemCount(): Int = dialog.emojiTabs.size

        override fun createFragment(i: Int): Fragment {
            // Each page fragment gets the category at its position.
            return PatPatEmojiFragment.newInstance(dialog.emojiTabs[i])
        }
    }

    class EmojiTabAdapter(
        private val binding: DialogPatPatCastEmojiLayoutBinding,
        private val dialog: EmojiDialog
    ) : CommonNavigatorAdapter() {
        /**
         * Must match EmojiPagerAdapter's count, which it does because both read the same list.
         */
        override fun getCount(): Int = dialog.emojiTabs.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
            // Text sizes come from dimension resources and are truncated to whole pixels, with the
            // larger size for the selected tab.
            val tabTitleView = BigSmallBoldTranstionPagerTitleView(dialog.activity)
            tabTitleView.text = dialog.emojiTabs[index].name
            tabTitleView.bigTextSize = dialog.resources.getDimension(R.dimen.qb_px_15).toInt()
            tabTitleView.defaultTextSize = dialog.resources.getDimension(R.dimen.qb_px_14).toInt()
            tabTitleView.normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
            tabTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
            // Jumps straight to the page without a smooth scroll, so no pages in between are
            // shown.
            tabTitleView.setOnClickListener {
                binding.viewPager2.setCurrentItem(
                    index,
                    false
                )
            }
            tabTitleView.setPadding(
                dialog.resources.getDimension(R.dimen.qb_px_10).toInt(),
                0,
                dialog.resources.getDimension(R.dimen.qb_px_10).toInt(),
                0
            )
            return tabTitleView
        }

        /**
         * A single colour is passed, so the indicator looks the same under every tab.
         */
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = UserAlbumPagerIndicator(context)
            indicator.mode = 2
            indicator.roundRadius = dp2px(3)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
            return indicator
        }

    }

    // Quadruples the inner RecyclerView's touch slop so a page swipe needs a longer drag
    private fun increaseTouchSlop() {
        // Reads both private fields by name through reflection.
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            // If mBinding is null or the field is missing, an exception is thrown here and caught
            // below.
            val recyclerView = recyclerViewField.get(mBinding?.viewPager2) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // For example, a slop of 8 px becomes 32 px for this pager alone.
            touchSlopField.set(recyclerView, touchSlop * 4)
        } catch (ex: Exception) {
            // On any failure the default slop stays, so the pager still works.
            ex.printStackTrace()
        }
    }

    override fun getBinding(inflater: LayoutInflater): DialogPatPatCastEmojiLayoutBinding {
        return DialogPatPatCastEmojiLayoutBinding.inflate(inflater)
    }

    override fun initView(view: View) {
        // Runs before setupTabs() so that a re-created dialog builds its adapters from the saved
        // list; without arguments the list from show() is kept.
        arguments?.getParcelableArrayList<EmojiTabData>("KEY_EMOJI_TABS")?.let { emojiTabs = it }
        setupTabs()
        // Registration here is matched by the unregister in onDismiss().
        EventBusManager.getInstance().register(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Unregisters before the base dismiss so no event reaches a closing dialog.
        EventBusManager.getInstance().unregister(this)
        super.onDismiss(dialog)
    }

    /**
     * Delivered on the main thread, so dismissing here is allowed; events with other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedEmoji(event: EventMessage<String>) {
        when (event.tag) {
            "EVENT_PAT_PAT_CAST_SELECTED_TYPE" -> dismissAllowingStateLoss()
            else -> {
            }
        }
    }


    /**
     * Left empty because initView() already sets up everything.
     */
    override fun initData() {
    }
}
