/*
 * Hosts PatPatCastFragment behind the ARouter path "/cast/patPatCastAc". onCreate takes the
 * "mFrom" value, either injected by ARouter or read from the Intent extra, and hands it to a new
 * fragment in mContainerView. The activity draws nothing itself: every UserInfoView callback is
 * empty, and onActivityResult only forwards results to the hosted fragments. On back, it opens the
 * main screen first when it is the only tracked activity.
 */
package com.gardelia.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gardelia.R
import com.gardelia.contract.UserInfoView
import com.gardelia.databinding.ActivityPatPatCastBinding
import com.gardelia.di.component.DaggerPatPatCastComponent2
import com.gardelia.di.module.PatPatCastModule
import com.gardelia.entity.EmojiTabData
import com.gardelia.entity.OtherUserInfo
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.gardelia.mvp.presenter.PatPatCastPresenter
import com.gardelia.mvp.ui.fragment.PatPatCastFragment
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.showToastShort

@Route(path = "/cast/patPatCastAc")
class PatPatCastActivity : BaseMvpActivity<PatPatCastPresenter, ActivityPatPatCastBinding>(),
    UserInfoView {
    /**
     * Filled by ARouter under its field name; nothing in this class reads it.
     */
    @Autowired
    @JvmField
    var applyUserId: String? = null

    /**
     * Injected under the route parameter "mFrom" rather than the field name.
     */
    @Autowired(name = "mFrom")
    @JvmField
    var from: String? = null


    /**
     * All UserInfoView callbacks are empty, so presenter results have no visible effect in this
     * activity.
     */
    override fun showEmojiTabs(isShowDialog: Boolean, list: MutableList<EmojiTabData>) {
    }

    override fun showImageSent(data: SendImageData) {
    }

    override fun showUserInfo(data: OtherUserInfo) {

    }

    override fun hideUserLoading() {

    }

    override fun showEmptyUser() {
    }

    override fun showUserCastHome(data: PatPatCastHomeData) {
    }

    override fun showUserError() {
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
    }

    override fun initTitle() {
        headerBuild.setTitle("拍拍投")
            .setBgColorId(R.color.color_EDF0F2)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("使用教程")
            .setRightFirstResId(R.mipmap.ic_core_ask)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_pat_pat_cast
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 将返回值分发到 Fragment
        val manager = supportFragmentManager
        // Every attached fragment gets the result, including those that did not start the request,
        // so each one has to check requestCode itself.
        manager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // When this is the only tracked activity, finishing alone would leave no screen, so the
        // main activity is opened first with 0.
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            // Activity为栈底
            RouterHelper.showMainActivity(0)
            finish()
        }else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the check fails, the toast is shown and finish() is requested.
        if (!SDKUtil.isAfter21()) {
            showToastShort("抱歉该功能只支持安卓系统5.0以上的手机")
            finish()
        }

        // Fallback for a plain Intent launch, where ARouter has not filled the field: null or
        // empty triggers a direct read of the "mFrom" extra.
        if (TextUtils.isEmpty(from)) {
            from = intent.getStringExtra("mFrom")
        }

        // The value may still be null here; replace swaps out any fragment already in the
        // container, including one restored after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.mContainerView, PatPatCastFragment.newInstance(from)).commitAllowingStateLoss()

    }

    override fun onFirstClick() {
        super<BaseMvpActivity>.onFirstClick()
        // Passes 9 to the course dialog, where PastInTuneActivity passes 10.
        RouterHelper.showUseCourseDialog(supportFragmentManager, 9)

    }


    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Builds the component with PatPatCastModule bound to this view and injects through
        // injectActivity.
        DaggerPatPatCastComponent2
            .builder()
            .appComponent(appComponent)
            .patPatCastModule(PatPatCastModule(this))
            .build()
            .injectActivity(this)
    }

}
