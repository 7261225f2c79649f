/*
 * Hosts an InTuneFragment for a PatPatCastHomeData passed in by start() and returns RESULT_OK to
 * the caller. start() puts the optional data under "KEY_CP_DATA", and initDataContinue reads it
 * back and places the fragment in mContainerView. refreshInTune and onBackPressed both reach the
 * fragment through the shared field, so they do nothing with it until initDataContinue has run. On
 * back, the activity either routes to the cast screen, when it is the only tracked activity, or
 * posts a home refresh event once a photo path exists.
 */
package com.gardelia.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.gardelia.R
import com.gardelia.contract.CastBaseView
import com.gardelia.databinding.ActivityPastInTuneBinding
import com.gardelia.di.component.DaggerPastInTuneActivityComponent
import com.gardelia.di.module.PastInTuneModule
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.mvp.presenter.PastInTunePresenter
import com.gardelia.mvp.ui.fragment.InTuneFragment
import com.gardelia.mvp.util.showCpCourse
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.showToastShort

class PastInTuneActivity : BaseMvpActivity<PastInTunePresenter, ActivityPastInTuneBinding>(),
    CastBaseView {
    /**
     * Null until initDataContinue creates the fragment, so every use goes through a safe call.
     */
    private var fragment: InTuneFragment? = null

    companion object {
        /**
         * 启动InTune页面
         */
        fun start(
                  context: FragmentActivity,
                  requestCode: Int = 1000,
                  data: PatPatCastHomeData? = null) {

            // When this returns false, no Intent is sent and the caller gets no result, only the
            // toast.
            if (SDKUtil.isAfter21()) {
                val intent = Intent(context, PastInTuneActivity::class.java)
                // The key must match the one read in initDataContinue; a null data is stored as a
                // null extra and reaches the fragment as null.
                intent.putExtra("KEY_CP_DATA",data)
                // The request code defaults to 1000 and comes back to the caller with the
                // RESULT_OK set in onBackPressed.
                context.startActivityForResult(intent, requestCode)
            } else {
                showToastShort("抱歉该功能只支持安卓系统5.0以上的手机")
            }
        }
    }

    fun refreshInTune() {
        // Does nothing when called before initDataContinue.
        fragment?.requestRefresh()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
         // getParcelableExtra gives null when start() was called without data.
         fragment = InTuneFragment.newInstance(intent.getParcelableExtra<PatPatCastHomeData>("KEY_CP_DATA"))
        // The `!!` cannot fail because the field is assigned on the line above;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.mContainerView, fragment!!).commitAllowingStateLoss()
        showCpCourse(supportFragmentManager)
    }

    override fun initTitle() {
        headerBuild.setTitle("合拍")
            .setBgColorId(R.color.color_EDF0F2)
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setRightFirstText("使用教程")
            .setRightFirstColor(R.color.color_ff58595f)
            .setRightFirstTextSize(12)
            .setRightFirstResId(R.mipmap.ic_core_ask)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_past_in_tune
    }

    override fun onBackPressed() {
        // A list size of 1 means no other tracked activity is left underneath, so the cast screen
        // is opened before finishing.
        if (com.blankj.utilcode.util.ActivityUtils.getActivityList().size == 1) {
            RouterHelper.openPatPatCastActivity("", "拍拍投_合拍")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            val photoPath = fragment?.getPhotoPath()
            // TextUtils.isEmpty is true for null, so the event is posted only when the fragment
            // exists and reports a non-empty photo path.
            if (!TextUtils.isEmpty(photoPath)) {
                com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_PAT_REFRESH_HOME_DATA")
            }
           setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onFirstClick() {
        // The base handling runs first; this screen passes 10 to the course dialog, while
        // PatPatCastActivity passes 9.
        super<BaseMvpActivity>.onFirstClick()
        RouterHelper.showUseCourseDialog(supportFragmentManager, 10)
    }

    override fun setupActivityComponent(appComponent: com.jess.arms.di.component.AppComponent) {
        // Binds this activity as the view through PastInTuneModule and injects the presenter.
        DaggerPastInTuneActivityComponent
            .builder()
            .appComponent(appComponent)
            .pastInTuneModule(PastInTuneModule(this))
            .build()
            .inject(this)
    }

}
