/*
 * Shows sticker categories as a horizontal tab row above a ViewPager and keeps the two in step.
 * The presenter's getStickers result arrives through onStickers, which fills the tab adapter and
 * has the presenter build the pager. The field currentPosition is shared: a tab click sets it and
 * moves the pager, and a page swipe sets it through onPageSelected, so both paths redraw the same
 * selected tab. EventBus handlers reload the stickers after a successful login and mark a sticker
 * usable when its goods id is reported.
 */
package xjl.avatar.mvp.view.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import bean.AvatarStickerBean
import com.android.valmevik.lordador.R
import com.velmetia.EventMessage
import com.valmevik.box.corelibrary.base.adapter.BaseRecyclerAdapter
import com.valmevik.box.corelibrary.base.adapter.holder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent
import mvp.ljb.kt.fragment.BaseMvpFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xjl.avatar.mvp.contract.AvatarStickerContract
import xjl.avatar.mvp.presenter.AvatarStickerPresenter
import xjl.avatar.mvp.view.act.AvatarStickerMallActivity
import xjl.prettyqr.adapter.UpdateQrModuleBean

class AvatarStickerFragment : BaseMvpFragment<AvatarStickerContract.IPresenter>(), AvatarStickerContract.IView {

    companion object {
        fun newInstance() = AvatarStickerFragment()
    }

    override fun getLayoutId() = R.layout.fragment_avatar_sticker

    override fun registerPresenter() = AvatarStickerPresenter::class.java

    override fun getMagicIndicator(): MagicIndicator? = null
    /**
     * Index of the highlighted tab, read by convert for the indicator and written by tab clicks
     * and page selection.
     */
    var currentPosition:Int=0

    override fun isRegisterEventBus() = true

    override fun initView() {
        super.initView()

        // The result comes back through onStickers, which also sets up the pager.
        presenter.getStickers()

        val rvTab = view!!.findViewById<RecyclerView>(R.id.rvTab)
        rvTab.adapter = tabAdapter

        // When not logged in, the posted OpenQQLoginEvent is also seen by openQQLoginEvent below,
        // which reloads stickers only if isLoginSuccess is true.
        view!!.findViewById<ImageView>(R.id.ivBought).setOnClickListener {
            if (UserInfoSPUtils.getInstance().isLogin){
                AvatarStickerMallActivity.openMe(context!!)
            } else {
                EventBus.getDefault().post(OpenQQLoginEvent())
            }
        }
    }

    /**
     * Created on first access, which happens in initView.
     */
    private val tabAdapter by lazy {
        object :BaseRecyclerAdapter<AvatarStickerBean>(
                context,
                R.layout.recycler_item_avatar_sticker_tab,
                mutableListOf()
        ){
            override fun convert(holder: BaseViewHolder?, bean: AvatarStickerBean?, position: Int) {
                val ivTab = holder?.getView(R.id.ivTab) as ImageView?
                // id -1 marks the entry for already used stickers
                if (bean!!.id == -1){
                    ivTab?.let { DensityUtil.loadImage(it, R.mipmap.avatar_sticker_used) }
                } else {
                    ivTab?.let { DensityUtil.loadImage(it, bean.preview) }
                }
                // ivState is hidden only when id is -1 and pay_mode is 1, so id -1 with pay_mode 2
                // still shows it.
                holder?.setSelected(R.id.vIndictor, currentPosition == position)
                        ?.setVisible(R.id.ivState,bean.id!=-1||bean.pay_mode!=1)
                        ?.setImageResource(R.id.ivState, getStateIcon(bean.can_use, bean.pay_mode))
                        ?.setOnClickListener(View.OnClickListener {
                            // The whole list is redrawn so the old and the new tab both update
                            // their indicator; moving the pager can also reach onPageSelected,
                            // which sets the same position again.
                            currentPosition = position
                            view!!.findViewById<ViewPager>(R.id.pager).currentItem = position
                            notifyDataSetChanged()
                        })
            }

            /**
             * pay_mode 2 wins whatever canUse is; pay_mode 3 gives the bought icon for canUse 1
             * and the coin icon for canUse 2; any other pair gives 0.
             */
            fun getStateIcon(canUse:Int?,payMode:Int?):Int{
                return if (payMode==2) {
                    R.mipmap.qr_fun_needs_vip
                } else if (canUse==1&&payMode==3){
                    R.mipmap.qr_mode_bought
                } else if (canUse==2&&payMode==3){
                    R.mipmap.avatar_needs_coin
                } else 0
            }

        }
    }

    override fun onStickers(stickers: MutableList<AvatarStickerBean>?) {
        // A null (network error) or empty result keeps the tabs shown; the pager is still set up.
        if (!stickers.isNullOrEmpty()) {
            tabAdapter.setmDatas(stickers)
        }
        // Runs on every result, including the reload after login.
        presenter.initViewPager(childFragmentManager)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPosition = position
        tabAdapter.notifyDataSetChanged()
        // Scrolls the tab row so the tab for a swiped-to page comes into view.
        view!!.findViewById<RecyclerView>(R.id.rvTab).scrollToPosition(currentPosition)
    }

    override fun isAdjust() = false

    override fun getPager() = view!!.findViewById<ViewPager>(R.id.pager)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openQQLoginEvent(event: OpenQQLoginEvent?) {
        if (event?.isLoginSuccess == true){
            presenter.getStickers()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCanUse(event: EventMessage<UpdateQrModuleBean>){

        // An event with no data is ignored.
        event.data?:return

        // Only the first tab with a matching goods_id is changed; redrawing it turns, for pay_mode
        // 3, the coin icon into the bought icon.
        for (bean in tabAdapter.datas) {
            if (bean?.goods_id == event.data.goodsId){
                bean.can_use = 1
                tabAdapter.notifyItemChanged(tabAdapter.datas.indexOf(bean))
                break
            }
        }
    }
}
