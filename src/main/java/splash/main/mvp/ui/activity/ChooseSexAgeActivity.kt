/*
 * Onboarding screen where a new user picks a gender and one of four age groups. Gender taps go
 * through onViewClick to selectGender, which sets sex and switches the Lottie animation and
 * styles. Age-label taps move the seek bar, and its range listener maps the value back to ageGroup
 * and calls applyAgeStyles. Next saves both values only when validateSelection passes, while Jump
 * saves nothing; both end in finishSetup, which posts the completion event and closes the screen.
 * The back key needs two presses within two seconds to exit.
 */
package splash.main.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.SpanUtils
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.exitApp
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import splash.main.R
import splash.main.contract.ChooseSexAgeView
import splash.main.databinding.ActivityChooseSexAgeBinding
import splash.main.component.DaggerChooseSexAgeComponent
import splash.main.di.ChooseSexAgePresenter2
import splash.main.mvp.presenter.ChooseSexAgePresenter

/**
 * 选择性别和年龄
 *
 */
class ChooseSexAgeActivity : BaseMvpActivity<ChooseSexAgePresenter, ActivityChooseSexAgeBinding>(), ChooseSexAgeView {
    private var sex = 0 //1:男 2:女
    private var ageGroup = 1 //1:<15  2:15-18 3:19-22  4:>22
    /**
     * True for two seconds after the first back press; a second back press in that window exits
     * the app.
     */
    private var exitPending = false

    override fun initTitle() {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_choose_sex_age
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Builds the step counter "1/1" with the first digit in the accent colour and the rest
        // grey.
        mBinding.tvMiddle.text = SpanUtils()
                .append("1").setForegroundColor(resources.getColor(R.color.color_FF8A9B))
                .append("/").append("1").setForegroundColor(resources.getColor(R.color.color_ff58595f)).create()
        mBinding.ivBoy.setOnClickListener(this)
        mBinding.tvBoy.setOnClickListener(this)
        mBinding.ivGirl.setOnClickListener(this)
        mBinding.tvGirl.setOnClickListener(this)
        mBinding.tvBelow15.setOnClickListener(this)
        mBinding.tvRang15To18.setOnClickListener(this)
        mBinding.tvRang19To22.setOnClickListener(this)
        mBinding.tvAbove22.setOnClickListener(this)
        mBinding.tvJump.setOnClickListener(this)
        mBinding.tvNext.setOnClickListener(this)
        // The seek bar is the source of truth for the age group: every reported value is turned
        // back into ageGroup here, and the styles are redrawn.
        mBinding.seekBarAge.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(bar: RangeSeekBar?, bottomValue: Float, f: Float, qmUIRangeSeekBar: Boolean) {
                loggerE("onRangeChanged $bottomValue $f $qmUIRangeSeekBar", "usr_alpha")
                // 进度按三等分映射到四个年龄段
                when {
                    // Checked from the highest threshold down, so the first match wins; for
                    // example, 50 fails 99.9 and 66.6 but passes 33.3, giving group 2.
                    bottomValue >= 99.9 -> {
                        ageGroup = 4
                        applyAgeStyles()
                    }
                    bottomValue >= 66.6 -> {
                        ageGroup = 3
                        applyAgeStyles()
                    }
                    bottomValue >= 33.3 -> {
                        ageGroup = 2
                        applyAgeStyles()
                    }
                    else -> {
                        ageGroup = 1
                        applyAgeStyles()
                    }
                }
            }

            override fun onStartTrackingTouch(bar: RangeSeekBar?, qmUIRangeSeekBar: Boolean) {
                loggerE("onStartTrackingTouch", "usr_alpha")
            }

            override fun onStopTrackingTouch(bar: RangeSeekBar?, qmUIRangeSeekBar: Boolean) {
                loggerE("onStopTrackingTouch", "usr_alpha")
            }
        })
    }

    /**
     * Both branches return true, so the back event is consumed and the activity is never closed by
     * the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (!exitPending) {
                    showToastShort("再按一次退出app")
                    exitPending = true
                    // Clears the pending flag after 2000 ms, so a second press later than that
                    // shows the toast again instead of exiting.
                    Handler().postDelayed(object : Runnable{
                        override fun run() {
                            exitPending = false
                        }
                    }, 2000)
                    true
                } else {
                    exitApp()
                    true
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The base class's handling runs first, then the view id picks the action; ids not listed here
     * are ignored.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.ivBoy, R.id.tvBoy -> selectGender(true)
            R.id.ivGirl, R.id.tvGirl -> selectGender(false)
            R.id.tvBelow15 -> {
                ageGroup = 1
                // Each label sets a progress just inside its own band of the range listener's
                // thresholds, such as 0 for below 33.3, so a value reported back maps to the same
                // group.
                mBinding.seekBarAge.setProgress(0f)
            }
            R.id.tvRang15To18 -> {
                ageGroup = 2
                // 33.4 sits just above the 33.3 threshold, so the listener resolves it to group 2
                // and not group 1.
                mBinding.seekBarAge.setProgress(33.4f)
            }
            R.id.tvRang19To22 -> {
                ageGroup = 3
                mBinding.seekBarAge.setProgress(66.7f)
            }
            R.id.tvAbove22 -> {
                ageGroup = 4
                mBinding.seekBarAge.setProgress(100f)
            }
            // Values are saved only on Next and only after validation, so an invalid tap leaves
            // stored data untouched and keeps the screen open.
            R.id.tvNext -> {
                if (validateSelection()) {
                    AppCommonDataExt.saveAgeGroup(ageGroup)
                    AppCommonDataExt.saveNewUserSex(sex)
                    finishSetup()
                }
            }
            // Skipping closes the screen without saving sex or age group, yet still posts the same
            // completion event.
            R.id.tvJump -> finishSetup()
        }
    }

    /**
     * Shows a toast for the first missing choice and returns false; sex is 0 until a gender is
     * tapped, so Next is blocked until then.
     */
    private fun validateSelection(): Boolean {
        if (sex == 0) {
            showToastShort("请选择性别")
            return false
        }
        if (ageGroup == 0) {
            showToastShort("请选择年龄")
            return false
        }
        return true
    }

    private fun finishSetup() {
        // The event is posted before finish so that listeners are told the choice is complete
        // while this screen is closing.
        postCompleteEvent()
        finish()
    }

    private fun postCompleteEvent() {
        // Listeners tell this event apart by the string tag; the 0 is the payload sent with it.
        EventBusManager.getInstance().post(0, "EVENT_COMPLETE_NEW_USER_CHOOSE")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component around this view and injects the presenter; it has to run
        // before the presenter is used.
        DaggerChooseSexAgeComponent.builder()
                .appComponent(appComponent)
                .module(ChooseSexAgePresenter2(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggerE("ChooseSexAgeActivity onCreate","usr_beta")
    }

    /**
     * 选择性别
     */
    private fun selectGender(boy: Boolean) {
        // Only the chosen side gets the selected background and white text; the other side is set
        // back to the grey image and the plain rounded shape.
        if (boy) {
            sex = 1 //男
            playBoyAnimation()
            mBinding.tvBoy.setBackgroundResource(R.mipmap.bg_splash_boy)
            mBinding.tvBoy.setTextColor(resources.getColor(R.color.color_white))

            // Only the other side's image is set to grey here, because the chosen side's image is
            // replaced by its animation.
            mBinding.ivGirl.setImageResource(R.mipmap.ic_splash_girl_gray)
            mBinding.tvGirl.setBackgroundResource(R.drawable.shape_splash_sex_r6)
            mBinding.tvGirl.setTextColor(resources.getColor(R.color.color_ff58595f))
        } else {
            sex = 2 //女
            playGirlAnimation()
            mBinding.ivBoy.setImageResource(R.mipmap.ic_splash_boy_gray)
            mBinding.tvBoy.setBackgroundResource(R.drawable.shape_splash_sex_r6)
            mBinding.tvBoy.setTextColor(resources.getColor(R.color.color_ff58595f))

            mBinding.tvGirl.setBackgroundResource(R.mipmap.bg_splash_girl)
            mBinding.tvGirl.setTextColor(resources.getColor(R.color.color_white))
        }
    }

    private fun playGirlAnimation() {
        try {
            // Stops the other gender's animation first, so at most one of the two plays at a time.
            stopBoyAnimation()
            // The asset folder is set before setAnimation so that the images referenced by the
            // animation JSON are loaded from that folder.
            mBinding.ivGirl.imageAssetsFolder = "Guide_Female"
            mBinding.ivGirl.repeatMode = LottieDrawable.RESTART
            // A repeat count of 0 plays the animation once; RESTART only matters if the count is
            // raised.
            mBinding.ivGirl.repeatCount = 0
            mBinding.ivGirl.setAnimation("Guide_Female/Guide_Female.json")
            mBinding.ivGirl.playAnimation()
        } catch (e: Exception) {}
    }

    private fun playBoyAnimation() {
        try {
            stopGirlAnimation()
            mBinding.ivBoy.imageAssetsFolder = "Guide_Male"
            mBinding.ivBoy.repeatMode = LottieDrawable.RESTART
            mBinding.ivBoy.repeatCount = 0
            mBinding.ivBoy.setAnimation("Guide_Male/Guide_Male.json")
            mBinding.ivBoy.playAnimation()
        } catch (e: Exception) {}
    }

    private fun stopGirlAnimation() {
        mBinding.ivGirl.cancelAnimation()
    }

    private fun stopBoyAnimation() {
        mBinding.ivBoy.cancelAnimation()
    }

    /**
     * Colours the first n seek-bar steps in the accent colour and the rest grey for group n,
     * highlights that group's label and dims the other three; any value outside 1 to 4 changes
     * nothing.
     */
    private fun applyAgeStyles() {
        when (ageGroup) {
            1 -> { //0-15
                // The four colours map to the bar's four steps in order; for group 1, only the
                // first step is accented.
                mBinding.seekBarAge.setStepsColors(
                        R.color.color_ffff8a9b, R.color.color_ffeceef5, R.color.color_ffeceef5, R.color.color_ffeceef5
                )
                highlightAgeText(mBinding.tvBelow15)
                dimAgeText(mBinding.tvRang15To18)
                dimAgeText(mBinding.tvRang19To22)
                dimAgeText(mBinding.tvAbove22)
            }
            2 -> { //15-18
                mBinding.seekBarAge.setStepsColors(
                        R.color.color_ffff8a9b, R.color.color_ffff8a9b, R.color.color_ffeceef5, R.color.color_ffeceef5
                )
                dimAgeText(mBinding.tvBelow15)
                highlightAgeText(mBinding.tvRang15To18)
                dimAgeText(mBinding.tvRang19To22)
                dimAgeText(mBinding.tvAbove22)
            }

            3 -> { // 19- 22
                mBinding.seekBarAge.setStepsColors(
                        R.color.color_ffff8a9b, R.color.color_ffff8a9b, R.color.color_ffff8a9b, R.color.color_ffeceef5
                )
                dimAgeText(mBinding.tvBelow15)
                dimAgeText(mBinding.tvRang15To18)
                highlightAgeText(mBinding.tvRang19To22)
                dimAgeText(mBinding.tvAbove22)
            }

            4 -> { // 22+
                mBinding.seekBarAge.setStepsColors(
                        R.color.color_ffff8a9b, R.color.color_ffff8a9b, R.color.color_ffff8a9b, R.color.color_ffff8a9b
                )
                dimAgeText(mBinding.tvBelow15)
                dimAgeText(mBinding.tvRang15To18)
                dimAgeText(mBinding.tvRang19To22)
                highlightAgeText(mBinding.tvAbove22)
            }
        }
    }

    /**
     * The selected label is both recoloured and enlarged from 12 to 14, and dimAgeText reverses
     * this.
     */
    private fun highlightAgeText(tvAge: TextView) {
        tvAge.setTextColor(resources.getColor(R.color.color_ffff8a9b))
        tvAge.textSize = 14f
    }

    private fun dimAgeText(tvAge: TextView) {
        tvAge.setTextColor(resources.getColor(R.color.color_ff58595f))
        tvAge.textSize = 12f
    }

    companion object {
        /**
         * 跳过选择时保存默认年龄段并通知完成
         */
        fun skipSetup(context: Context) {
            // 默认分组设置为 19-22
            AppCommonDataExt.saveAgeGroup(3)
            // Posts the same completion event as finishSetup, but saves only the default age group
            // and no sex.
            EventBusManager.getInstance().post(0, "EVENT_COMPLETE_NEW_USER_CHOOSE")
        }
    }
}
