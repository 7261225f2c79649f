/*
 * Draws the about-us row of the mine list and sends each of its links to the click listener held
 * by the owning BaseMineAdapter. Every handler casts getAdapter() to BaseMineAdapter, so the
 * provider only works when registered there. Because the listener is read with a safe call, taps
 * do nothing until one is set.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.ConfigUtils
import mine.main.R
import mine.main.net.MineFragmentItemBean

/**
 * 关于我们
 */
class AboutUsProvider : BaseItemProvider<MineFragmentItemBean>() {
    /**
     * BaseMineAdapter picks providers by MineFragmentItemBean.type, so rows with type 5 are drawn
     * here.
     */
    override val itemViewType: Int get() {
        return 5
    }

    override val layoutId: Int get() {
        return R.layout.item_about_us
    }

    /**
     * Listeners are reassigned on every bind, replacing any left on a recycled holder.
     */
    override fun convert(helper: BaseViewHolder, item: MineFragmentItemBean) {
        // The QQ entry is gone while ConfigUtils.isReview is true; its listener is still
        // attached below, but a gone view receives no taps.
        helper.getView<View>(R.id.tv_user_qq).visibility = if (ConfigUtils.isReview) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Each link maps to exactly one MineAdapterClickListener callback; the cast fails if
        // another adapter hosts this provider.
        helper.getView<TextView>(R.id.tv_user_agreement).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onUserAgreementClick()
        }
        helper.getView<TextView>(R.id.tv_privacy_agreement).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onPrivacyAgreementClick()
        }
        helper.getView<TextView>(R.id.tv_encourage_us).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onEncourageClick()
        }
        helper.getView<TextView>(R.id.tv_feedback).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onFeedbackClick()
        }
        helper.getView<TextView>(R.id.tv_user_qq).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onQqClick()
        }
        helper.getView<TextView>(R.id.tvRefute).setOnClickListener {
            (getAdapter() as BaseMineAdapter).clickListener?.onRefuteClick()
        }
    }
}
