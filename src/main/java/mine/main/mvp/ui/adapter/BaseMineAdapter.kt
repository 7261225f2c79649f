/*
 * Multi-type adapter for the personal page. Each row's type field chooses one of five registered
 * providers. Those providers report taps back through clickListener, which the hosting screen
 * supplies with setOnMineAdapterClickListener.
 */
package mine.main.mvp.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.pelletia.library.api.NewToolBean
import mine.main.net.MineFragmentItemBean

/**
 * 个人信息界面
 */
class BaseMineAdapter(
        private val activity: FragmentActivity? = null,
        private val fragmentManager: FragmentManager? = null,
        private val tag: String? = null
) : BaseProviderMultiAdapter<MineFragmentItemBean>() {
    /**
     * Writable only through setOnMineAdapterClickListener. Providers call it with ?., so taps are
     * dropped while it is null.
     */
    var clickListener: MineAdapterClickListener? = null
        private set

    fun setOnMineAdapterClickListener(onMineAdapterClickListener: MineAdapterClickListener) {
        clickListener = onMineAdapterClickListener
    }

    /**
     * One callback per tappable element across the providers; an implementer has to provide every
     * one of them.
     */
    interface MineAdapterClickListener {
        fun onLoginClick()
        fun onVipClick()
        fun onShareClick()
        fun onFeedbackClick()
        fun onCopyClick()
        fun onSaveClick()
        fun onVipPrivilegeClick()
        fun onCloseClick()
        fun onMoreClick()
        fun onRefuteClick()
        fun onToolClick(position: Int, toolBean: NewToolBean?)
        fun onQqClick()
        fun onLogoutClick()
        fun onPrivacyAgreementClick()
        fun onUserAgreementClick()
        fun onBuyVipClick()
        fun onEncourageClick()

        fun onUpdateClick()
    }

    /**
     * The returned value must equal a registered provider's itemViewType, for example 2 for
     * MineVipProvider and 5 for AboutUsProvider.
     */
    override fun getItemType(data: List<MineFragmentItemBean>, position: Int): Int {
        return data[position].type
    }

    /**
     * Only MineOptionProvider receives the constructor's activity, fragment manager and tag, each
     * of which defaults to null.
     */
    init {
        addItemProvider(LoginInfoProvider())
        addItemProvider(MineOptionProvider(activity, fragmentManager, tag))
        addItemProvider(MineVipProvider())    // vip信息
        addItemProvider(MineFuncProvider())
        addItemProvider(AboutUsProvider())    // 关于我们
    }
}
