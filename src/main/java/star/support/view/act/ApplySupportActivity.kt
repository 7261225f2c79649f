/*
 * Collects a support application: a name and a description with live length counters, a start date
 * and an end date from one shared date picker, and two cropped images from CropActivity. A date
 * click sets isStart, so the single picker callback knows which field to fill and which stored
 * timestamp to check against. Crop results come back through onActivityResult, keyed by HEADER or
 * COVER, and fill icon and bg_img. The create button needs every field and both paths to be
 * non-empty before it calls the presenter. The presenter's applySuccess callback then notifies the
 * earlier screen and closes this one.
 */
package star.support.view.act

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.android.valmevik.lordador.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.velmetia.EventBusHelper
import com.velmetia.EventMessage
import com.common.ToastUtils
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.pelletia.library.image.loadRoundCornerImage

import lordador.ui.activity.CropActivity
import lordador.utils.TimeUtil

import java.util.Calendar

import mvp.ljb.kt.act.BaseMvpFragmentActivity

import star.support.contract.ApplySupportContract
import star.support.presenter.ApplySupportPresenter

/**
 * 申请应援界面
 */
class ApplySupportActivity : BaseMvpFragmentActivity<ApplySupportContract.IPresenter>(),
    ApplySupportContract.IView {

    override fun registerPresenter(): Class<ApplySupportPresenter> = ApplySupportPresenter::class.java

    override fun getLayoutId(): Int = R.layout.activity_apply_support

    /**
     * Built once in initView and reused for both date fields, so it must exist before any date
     * click reaches otherClick.
     */
    private lateinit var timePickerView: TimePickerView
    /**
     * Blank spacer added to the root layout while the keyboard is open, so the description can
     * scroll above the keyboard; it is created at most once and then reused.
     */
    private var view: View? = null
    /**
     * Tells the shared picker callback whether the selection is for the start or the end date;
     * otherClick sets it just before show().
     */
    private var isStart = true
    //结束时间戳
    private var endTime = 0L
    //开始时间
    private var startTime = 0L

    override fun initView() {
        super.initView()
        showTop().setLeftImage(R.mipmap.ic_back).setTitle("申请应援")
        // The picker range runs from now to 60 days ahead; despite its name, startDate is the
        // upper bound, the second argument to setRangDate.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DATE, 60)
        val builder = TimePickerBuilder(
            this,
            OnTimeSelectListener { date, view ->

                if (isStart) {
                    // Zero means no end date has been accepted yet, so any start passes; otherwise
                    // a start later than the end is rejected and the field keeps its old text.
                    if (endTime != 0L && endTime - date.time < 0) {
                        ToastUtils.show("开始时间不能大于结束时间")
                        return@OnTimeSelectListener
                    }
                    findViewById<TextView>(R.id.etSupportStartTime).text =
                        TimeUtil.getDateYYYY_MM_DD(date.time)
                    // Stored only after the check passes, so the end-date branch always compares
                    // against an accepted start.
                    startTime = date.time

                } else {
                    // Mirror check: an end earlier than the accepted start is rejected; equal
                    // timestamps give a difference of 0 and pass.
                    if (startTime != 0L && date.time - startTime < 0) {
                        ToastUtils.show("开始时间不能大于结束时间")
                        return@OnTimeSelectListener
                    }
                    findViewById<TextView>(R.id.etSupportEndTime).text =
                        TimeUtil.getDateYYYY_MM_DD(date.time)
                    endTime = date.time
                }
            })
            .setRangDate(selectedDate, startDate)
            .setLabel("年", "月", "日", "", "", "")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitText("完成")
            .setSubmitColor(Color.parseColor("#FF7685"))
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#2B262F"))
            .setContentTextSize(15)
            .setDividerColor(Color.WHITE)
            .setLineSpacingMultiplier(2f)
            .setDecorView(findViewById<LinearLayout>(R.id.root))
            .setTextColorOut(Color.parseColor("#F23E3E3E"))
            .setTitleSize(15)
            .setOutSideCancelable(true)

        timePickerView = builder.build()

        findViewById<TextView>(R.id.etSupportStartTime).setOnClickListener(this)
        findViewById<TextView>(R.id.etSupportEndTime).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgHeadAdd).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgCover).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCreate).setOnClickListener(this)

        findViewById<EditText>(R.id.etSupportName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Shows the current length against 15; it only displays the count and does not cap
                // input here.
                findViewById<TextView>(R.id.tvHint).text = "${s?.length}/15"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        findViewById<EditText>(R.id.etSupportDesc).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Same counter for the description, against 100.
                findViewById<TextView>(R.id.tvDescHint).text = "${s?.length}/100"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Runs on every layout pass of the tree, so each branch below must be safe to repeat.
        findViewById<EditText>(R.id.etSupportDesc).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    //检测软键盘的高度
                    val r = Rect()
                    //获取窗口的可见区域
                    activity.window.decorView.getWindowVisibleDisplayFrame(r)
                    //获取当前窗口的大小（这里是指的Activity大小）
                    val screenHeight = activity.window.decorView.rootView.height
                    //h就是键盘的高度
                    val h = screenHeight - r.bottom
                    // Keyboard height example: a root height of 2000 px with a visible bottom of
                    // 1200 gives h = 800; 0 means the whole window is visible and the spacer is
                    // removed.
                    if (h == 0) {
                        //h=0，可以理解为键盘被关闭
                        if (view != null) {
                            findViewById<LinearLayout>(R.id.root).removeView(view)
                        }
                    } else {

                        // The spacer takes the first keyboard height measured; later changes in
                        // keyboard height do not resize it.
                        if (view == null) {
                            view = View(this@ApplySupportActivity)
                            view?.minimumHeight = h
                        }
                        // indexOfChild returns -1 when the spacer is absent, which stops repeated
                        // layout passes from adding it twice.
                        if (findViewById<LinearLayout>(R.id.root).indexOfChild(view) == -1) {
                            // The spacer is added only while the description has focus; typing in
                            // other fields leaves the layout unchanged.
                            if (findViewById<EditText>(R.id.etSupportDesc).isFocused) {
                                findViewById<LinearLayout>(R.id.root).addView(view)
                                // Posted 50 ms later so the scroll runs after the new spacer is
                                // laid out; the target of screenHeight + h overshoots, and
                                // NestedScrollView clamps it to its maximum scroll.
                                findViewById<NestedScrollView>(R.id.rootView).postDelayed({
                                    findViewById<NestedScrollView>(R.id.rootView).scrollTo(
                                        0,
                                        screenHeight + h
                                    )
                                }, 50)
                            }
                        }

                    }
                }
            })
    }

    override fun otherClick(v: View) {
        super.otherClick(v)
        // Each branch compares the clicked view with a fresh findViewById lookup, so it matches
        // the exact view that initView registered.
        when (v) {
            findViewById<TextView>(R.id.etSupportStartTime) -> {
                isStart = true
                timePickerView.show()
                //禁用NestedScrollView的滑动事件
                findViewById<NestedScrollView>(R.id.rootView).isEnabled = false
            }
            findViewById<TextView>(R.id.etSupportEndTime) -> {
                isStart = false
                timePickerView.show()
                //禁用NestedScrollView的滑动事件
                findViewById<NestedScrollView>(R.id.rootView).isEnabled = false
            }
            findViewById<ImageView>(R.id.imgHeadAdd) -> {

                // HEADER is the request code that makes onActivityResult store the returned path
                // in icon.
                CropActivity.startCrop(this, HEADER, 1, 1, 7)
            }
            findViewById<ImageView>(R.id.imgCover) -> {

                // COVER routes the crop result into bg_img.
                CropActivity.startCrop(this, COVER, 1, 2, 13)
            }
            findViewById<TextView>(R.id.btnCreate) -> {
                //设置应援

                val name = findViewById<EditText>(R.id.etSupportName).text.toString()
                // These locals hold the displayed date strings and shadow the Long fields of the
                // same names; the strings go to the presenter.
                val startTime = findViewById<TextView>(R.id.etSupportStartTime).text.toString()
                val endTime = findViewById<TextView>(R.id.etSupportEndTime).text.toString()
                val desc = findViewById<EditText>(R.id.etSupportDesc).text.toString()
                // The date fields stay empty until a date passes the picker's check, and the paths
                // stay empty until a crop returns, so any missing step shows the hint instead.
                if (name.isEmpty() || startTime.isEmpty() || endTime.isEmpty() || desc.isEmpty() || icon.isEmpty() || bg_img.isEmpty()) {
                    ToastUtils.show("请补充完善应援申请信息")
                } else {
                    DensityUtil.preventDoubleClick(findViewById<TextView>(R.id.btnCreate))
                    presenter?.applySupport(name, startTime, endTime, icon, bg_img, desc)
                }
            }
        }
    }

    /**
     * Header image path from the crop screen; it stays empty until a HEADER result arrives.
     */
    private var icon: String = ""
    /**
     * Cover image path, filled by a COVER result.
     */
    private var bg_img: String = ""

    /**
     * Called by the presenter after a successful submission; it posts an event tagged with -1 and
     * CreateSupportActivity, then closes this screen.
     */
    override fun applySuccess() {
        ToastUtils.show("申请成功")
        //通知上一个页面
        EventBusHelper.post(EventMessage(-1, CreateSupportActivity::class.java))
        finish()
    }

    /**
     * Request codes that let onActivityResult tell the two crop results apart.
     */
    private val HEADER = 1001
    private val COVER = 1002
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent leaves both paths and images unchanged; resultCode is not checked, so any
        // returned Intent is read.
        data?.let {
            if (requestCode == HEADER) {
                icon = it.getStringExtra("KEY_RESULT_PATH")
                // Hides the placeholder mark and shows the cropped image in the tapped view with 4
                // dp rounded corners.
                findViewById<ImageView>(R.id.imgFlag).visibility = View.GONE
                findViewById<ImageView>(R.id.imgHeadAdd).loadRoundCornerImage(
                    icon,
                    DensityUtil.dp2px(4).toInt()
                )

            } else if (requestCode == COVER) {
                bg_img = it.getStringExtra("KEY_RESULT_PATH")
                findViewById<ImageView>(R.id.imgCoverFlag).visibility = View.GONE

                findViewById<ImageView>(R.id.imgCover).loadRoundCornerImage(
                    bg_img,
                    DensityUtil.dp2px(4).toInt()
                )
            }


        }
    }
}
