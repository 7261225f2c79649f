/*
 * Binds the editable "distance" widget row: title, pairing code and state, love-start date,
 * distance visibility, animation switch and the left and right avatars. The item's JSON content is
 * parsed into a WidgetImageBean on every bind. Edits are written back into the WidgetBean, either
 * as fields or as re-serialized content, and then posted on the EventBus under a per-change tag.
 * The EditTexts get one listener per recycled view, and a view tag always points that listener at
 * the item currently bound. Distance visibility comes from a stored app setting, and the hide/show
 * click only posts the new value.
 */
package widget.main.provider

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.pelletia.library.api.Match
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.addAfterTextChanged
import com.pelletia.library.image.load
import com.pelletia.library.image.loadCircleImage
import java.util.Calendar
import java.util.Date
import widget.main.R
import widget.main.getDistanceKm
import widget.main.net.WidgetImageBean

class DetailDistanceProvider : BaseItemProvider<WidgetBean>() {
    /**
     * Distinguishes this row from the other providers in the same multi-type adapter; the
     * constellation provider uses 5.
     */
    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_widget_detail_distance
    /**
     * This is the last picked time, formatted with timeFormat. It is held on the provider rather
     * than the item, so it is reused to open the picker on the next tap.
     */
    private var timeText: String? = null
    private val timeFormat = "yyyy/MM/dd HH:mm"
    /**
     * Rebuilt on every showTimePicker call and kept only so it can be shown after build.
     */
    private var pickerView: com.bigkoo.pickerview.view.TimePickerView? = null
    /**
     * Holds the content parsed during the most recent convert. The time and animation handlers
     * change it and serialize it back into item.content.
     */
    private var imageBean: WidgetImageBean? = null

    init {
        // Taps on these views reach the adapter's item-child-click listener instead of being
        // handled in this provider.
        addChildClickViewIds(R.id.ivLeftImage, R.id.ivLeftDelete, R.id.ivRightImage, R.id.ivRightDelete, R.id.tvStatePair, R.id.tvQuery, R.id.tvUse)
    }

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val ivLeftImage = helper.getView<ImageView>(R.id.ivLeftImage)
        val ivRightImage = helper.getView<ImageView>(R.id.ivRightImage)
        val ivLeftDelete = helper.getView<ImageView>(R.id.ivLeftDelete)
        val ivRightDelete = helper.getView<ImageView>(R.id.ivRightDelete)
        val edtTitle = helper.getView<EditText>(R.id.edtTitle)
        val edtCode = helper.getView<EditText>(R.id.edtCode)
        val tvLoveTime = helper.getView<TextView>(R.id.tvLoveTime)
        val tvQuery = helper.getView<TextView>(R.id.tvQuery)
        val tvClose = helper.getView<TextView>(R.id.tvClose)
        val tvStatePair = helper.getView<TextView>(R.id.tvStatePair)
        val tv2 = helper.getView<TextView>(R.id.tv2)
        val ivSelect1 = helper.getView<ImageView>(R.id.ivSelect1)
        val ivSelect2 = helper.getView<ImageView>(R.id.ivSelect2)
        val sbOpenAnimation = helper.getView<SwitchButton>(R.id.sbOpenAnimation)
        helper.getView<TextView>(R.id.tvIdNum).text = "(相互输入ID即可匹配,我的ID:${UserInfoExt.userId})"
        // Empty content or JSON that fails to parse falls back to a default bean. After this,
        // imageBean is non-null.
        imageBean = if (item.content.isNullOrEmpty()) {
            WidgetImageBean()
        } else try { GsonUtils.fromJson(item.content, WidgetImageBean::class.java)  } catch (e: Exception) { WidgetImageBean() }
        // A recycled EditText already has a tag and its listener. Retagging with the current item
        // makes that single listener write to the row now shown instead of stacking a new listener
        // on each rebind.
        val titleListening = edtTitle.getTag(R.id.edtTitle) != null
        edtTitle.setTag(R.id.edtTitle, item)
        if (!titleListening) edtTitle.addAfterTextChanged {
            val bound = edtTitle.getTag(R.id.edtTitle) as WidgetBean
            bound.desc = it.toString()
            com.jess.arms.integration.EventBusManager.getInstance().post(bound, "EVENT_WIDGET_UPDATE_DESC")
        }
        // The tag is updated before setText, so the listener this fires posts the desc for the
        // item just bound.
        edtTitle.setText(item.desc ?: "")
        edtTitle.setSelection(edtTitle.text.toString().length)
        // Status 0 is unpaired and leaves the code editable. Status 1 is pairing and shows the
        // query button. Status 2 is paired. Any other status, or no match, only hides the query
        // button.
        when(item.match?.status){
            0 -> {
                edtCode.isEnabled = true
                tvQuery.visibility = View.GONE
                tv2.text = "配对"
                tvStatePair.text = "开始配对"
            }
            1 -> {
                edtCode.isEnabled = false
                tvQuery.visibility = View.VISIBLE
                tv2.text = "配对中"
                tvStatePair.text = "取消配对"
            }
            2 -> {
                edtCode.isEnabled = false
                tvQuery.visibility = View.GONE
                tv2.text = "已配对"
                tvStatePair.text = "取消配对"
            }
            else -> {
                tvQuery.visibility = View.GONE
            }
        }
        val codeListening = edtCode.getTag(R.id.edtCode) != null
        edtCode.setTag(R.id.edtCode, item)
        if (!codeListening) edtCode.addAfterTextChanged {
            val bound = edtCode.getTag(R.id.edtCode) as WidgetBean
            // Empty text is ignored. Non-numeric text is stored as id 0, and a Match is created on
            // first input.
            if (it.isNullOrEmpty().not()) {
                val id = try { it.toString().toInt() } catch (e: Exception) { 0 }
                bound.match = bound.match ?: Match()
                bound.match?.match_user_id = id
                com.jess.arms.integration.EventBusManager.getInstance().post(bound, "EVENT_WIDGET_UPDATE_USERID")
            }
        }
        // An id of 0 shows as an empty field. For example, match_user_id 1234 shows "1234", and 0
        // or no match shows "".
        edtCode.setText(if ((item.match?.match_user_id?.toString() ?: "") == "0") "" else (item.match?.match_user_id?.toString() ?: ""))
        edtCode.setSelection(edtCode.text?.toString()?.length ?: 0)
        // A targetTimeSafe of 0 counts as unset and shows the prompt instead of a formatted date.
        val loveText = if (imageBean?.targetTimeSafe == 0L) "请选择恋爱时间" else TimeUtils.millis2String(imageBean?.targetTimeSafe!!, timeFormat)
        tvLoveTime.text = loveText
        tvLoveTime.setOnClickListener {
            // Before the first pick, timeText is null and "0" is parsed. showTimePicker applies
            // the parsed value only when it is positive and otherwise opens at the current time.
            showTimePicker(TimeUtils.string2Millis((timeText ?: 0).toString(), timeFormat)) {
                timeText = TimeUtils.date2String(it, timeFormat)
                tvLoveTime.text = TimeUtils.date2String(it, timeFormat)
                // The bean is updated first, so the JSON written to item.content and posted
                // already includes the new date.
                imageBean?.targetTimeSafe = TimeUtils.date2Millis(it)
                item.content = GsonUtils.toJson(imageBean)
                com.jess.arms.integration.EventBusManager.getInstance().post(item, "EVENT_WIDGET_EDT_TIME_2")
            }
        }
        // The click only flips this local copy and posts it. The label and distance change only
        // when convert runs again.
        var isShowLocation = AppCommonDataExt.getWidgetDistanceOpen()
        bindDistanceState(isShowLocation, helper, item)
        tvClose.setOnClickListener {
            isShowLocation = !isShowLocation
            com.jess.arms.integration.EventBusManager.getInstance().post(isShowLocation, "EVENT_WIDGET_LOC_SWITCH")
        }
        sbOpenAnimation.setOnCheckedChangeListener { _, isChecked ->
            imageBean?.isShowAnimation = isChecked
            item.content = GsonUtils.toJson(imageBean)
            com.jess.arms.integration.EventBusManager.getInstance().post(item, "EVENT_WIDGET_23_ANIMATION_SWITCH")
        }
        // Setting the state without an event keeps binding from posting an animation change. A
        // missing flag shows as on.
        sbOpenAnimation.setCheckedNoEvent(imageBean?.isShowAnimation ?: true)
        if (imageBean == null) {
            ivLeftImage.load(R.mipmap.ic_widget_23_me)
            ivRightImage.load(R.mipmap.ic_widget_23_you)
            ivLeftDelete.visibility = View.GONE
            ivRightDelete.visibility = View.GONE
            ivSelect1.visibility = View.VISIBLE
            ivSelect2.visibility = View.VISIBLE
        } else {
            // With no image path, the placeholder and select hint are shown and the delete button
            // is hidden. Otherwise the image is loaded as a circle and delete is offered.
            if (imageBean?.imgLeft.isNullOrEmpty()) {
                ivLeftImage.load(R.mipmap.ic_widget_23_me)
                ivLeftDelete.visibility = View.GONE
                ivSelect1.visibility = View.VISIBLE
            } else {
                ivLeftImage.loadCircleImage(imageBean?.imgLeft)
                ivLeftDelete.visibility = View.VISIBLE
                ivSelect1.visibility = View.GONE
            }
            if (imageBean?.imgRight.isNullOrEmpty()) {
                ivRightImage.load(R.mipmap.ic_widget_23_you)
                ivRightDelete.visibility = View.GONE
                ivSelect2.visibility = View.VISIBLE
            } else {
                ivRightImage.loadCircleImage(imageBean?.imgRight)
                ivRightDelete.visibility = View.VISIBLE
                ivSelect2.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a fresh date-time picker that reports the chosen Date to onTimeSelectListener. It
     * opens at initDate when that is positive, and at the current time otherwise.
     */
    private fun showTimePicker(initDate: Long, onTimeSelectListener: (date: Date) -> Unit) {
        val nowDate = Calendar.getInstance()
        if (initDate == 0L) System.currentTimeMillis()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the earliest selectable date is 1 January 1980. The
        // latest is the moment the picker is built.
        startDate.set(1980, 0, 1)
        val endDate = Calendar.getInstance()
        pickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(context,
            com.bigkoo.pickerview.listener.OnTimeSelectListener { date, _ ->
                onTimeSelectListener(date)
            })
            .setTimeSelectChangeListener(com.bigkoo.pickerview.listener.OnTimeSelectChangeListener { })
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setSubmitText("完成")
            .setSubmitColor(Color.parseColor("#FF6398"))
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#2B262F"))
            .setContentTextSize(17)
            .setDividerColor(Color.parseColor("#EDEDED"))
            .setLineSpacingMultiplier(2f)
            .setTextColorOut(Color.parseColor("#F23E3E3E"))
            .setTitleSize(15)
            .setTitleText("恋爱日期")
            .setTextColorCenter(Color.parseColor("#FF6398"))
            .setDate(nowDate)
            .build()
        // The builder's default date is the current time. It is replaced only by a positive
        // initDate, which skips 0 and other non-positive results of parsing.
        if (initDate > 0) {
            val time = Calendar.getInstance() //初始化自己想要的新日期
            time.timeInMillis = initDate
            pickerView?.setDate(time)
        }
        pickerView?.show()
    }

    /**
     * Shows or hides the distance text and switches the toggle label to match isShowLocation.
     */
    private fun bindDistanceState(isShowLocation: Boolean, helper: BaseViewHolder, item: WidgetBean) {
        val ivEyes = helper.getView<ImageView>(R.id.ivEyes)
        if (isShowLocation) {
            // INVISIBLE, not GONE, keeps the eye icon's space so the row layout does not shift
            // between the two states.
            ivEyes.visibility = View.INVISIBLE
            helper.getView<TextView>(R.id.tvClose).text = "隐藏"
            // Rows with a positive userWidgetId take their distance from getDistanceKm(item).
            // Others use the match's distance, or 0 when there is no match. Both are suffixed with
            // "m".
            if (item.userWidgetId > 0) helper.setText(R.id.tvDistance, "${getDistanceKm(item)}m") else helper.setText(R.id.tvDistance, "${item.match?.getDistanceDouble() ?: 0}m")
        } else {
            helper.getView<TextView>(R.id.tvClose).text = "显示"
            helper.getView<TextView>(R.id.tvDistance).text = ""
            ivEyes.visibility = View.VISIBLE
        }
    }

}
