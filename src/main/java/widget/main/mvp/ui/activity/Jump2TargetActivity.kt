/*
 * Turns a tapped widget entry into a jump to a mini program or a scan screen. initDataContinue
 * shows a loading indicator and reads the WidgetBean under "DATA" and an index under "POS"
 * (default 0). jumpToTarget then parses the bean's content into a scheme list and routes on the
 * entry at that index. schemeType "1" goes to jumpAliMini. Otherwise, when WeChat is available,
 * targetType "2" opens a mini program and "3" opens the scanner. When WeChat is missing, a toast
 * is shown and the activity finishes.
 */
package widget.main.mvp.ui.activity

import android.os.Bundle
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.isWxAppInstalledAndSupported
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import widget.main.R
import widget.main.databinding.ActivityJump2TartgetBinding
import widget.main.di.Jump2TargetComponentImpl
import widget.main.di.factory.Jump2TargetPresenter
import widget.main.contract.Jump2TargetViewContract
import widget.main.mvp.presenter.jump2TartgetPresenter
import widget.main.parseSchemeList

class Jump2TargetActivity :
    BaseMvpActivity<jump2TartgetPresenter, ActivityJump2TartgetBinding>(),
    Jump2TargetViewContract {

    companion object {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        Jump2TargetComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(Jump2TargetPresenter(this))
            .build()
            .inject(this)
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_jump2_tartget
    }

    private var position: Int = 0

    private lateinit var mWidgetBean: WidgetBean

    override fun initTitle() {}

    override fun initDataContinue(savedInstanceState: Bundle?) {
        showLoading("页面跳转种，请稍后")

        // `!!` throws when the "DATA" extra is absent.
        mWidgetBean = (intent.getParcelableExtra<WidgetBean>("DATA"))!!
        // Used directly as the index into the parsed schemeList.
        position = intent.getIntExtra("POS",0)

        jumpToTarget()
    }

    private fun jumpToTarget() {
        // hideLoading runs only when parseSchemeList returns non-null, including when schemeList
        // itself is null.
        mWidgetBean.content.parseSchemeList()?.let {
            it.schemeList?.let {
                val isAliMini = it[position].schemeType == "1"

                // 判断是否是小程序
                if (isAliMini) {
                    RouterHelper.jumpAliMini(
                        it[position].schemeTarget ?: "",
                        this,
                        this
                    )
                } else if (isWxAppInstalledAndSupported()) {
                    // targetType "2" passes both schemeTarget and schemePath, using empty strings
                    // for nulls. Any targetType other than "2" or "3" makes no jump here.
                    if (it[position].targetType == "2") {
                        RouterHelper.jumpWxAppMini(
                            it[position].schemeTarget ?: "",
                            it[position].schemePath ?: "",
                            this
                        )
                    } else if (it[position].targetType == "3") {
                        RouterHelper.jumpWxScan(this, this)
                    }
                } else {
                    // This is the only branch in this method that finishes the activity.
                    showToastShort("请先安装微信")
                    finish()
                }
            }
            hideLoading()
        }
    }

}
