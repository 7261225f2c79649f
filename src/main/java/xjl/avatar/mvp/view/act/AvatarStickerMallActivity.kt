/*
 * Opens a full-screen page of sticker tabs, shown as a pager with a MagicIndicator tab strip;
 * openMe starts it from any Context with no extras. The tab list is requested from the presenter
 * when the view is set up. Tabs and pages are built only once the view receives them, and any
 * failure shows an error page whose retry repeats the same request.
 */
package xjl.avatar.mvp.view.act

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.android.valmevik.lordador.R
import mvp.ljb.kt.act.BaseMvpFragmentActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarStickerMallContract
import xjl.avatar.mvp.presenter.AvatarStickerMallPresenter

class AvatarStickerMallActivity : BaseMvpFragmentActivity<AvatarStickerMallContract.IPresenter>(), AvatarStickerMallContract.IView {
    companion object {
        fun openMe(context: Context) {
            context.startActivity(Intent(context, AvatarStickerMallActivity::class.java))
        }
    }

    override fun isAdjust(): Boolean {
        return false
    }

    override fun registerPresenter(): Class<AvatarStickerMallPresenter> {
        return AvatarStickerMallPresenter::class.java
    }

    override fun initView() {
        super.initView()
        // The presenter is nullable here, so if none is registered, no tabs are ever requested and
        // the page stays empty.
        presenter?.getStickerTabs()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
    }

    override fun getPager(): ViewPager? {
        return findViewById(R.id.pager)
    }

    override fun getMagicIndicator(): MagicIndicator? {
        return findViewById(R.id.magicIndicator)
    }

    override fun errorClick() {
        super.errorClick()
        // Retrying repeats the initial tab request, so a later onTabCreate hides the error page
        // again.
        presenter?.getStickerTabs()
    }

    override fun onError() {
        showErrorPage(0, "")
    }

    override fun onTabCreate(tabs: List<TabBean>) {
        super.onTabCreate(tabs)
        hideErrorPage()
        // createTab runs before initViewPager, and both run only after the tabs have arrived. The
        // pager therefore always uses the tab list that was just loaded, attached through the
        // activity's own fragment manager.
        presenter?.createTab()
        presenter?.initViewPager(supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_avatar_sticker_mall
    }

}
