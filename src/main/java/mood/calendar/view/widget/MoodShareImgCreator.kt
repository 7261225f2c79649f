/*
 * Lays out a shareable card for one day's mood and renders it to a Bitmap. The caller fills the
 * user header with initViews (avatar, nickname and QR image), then passes a UserMoodBean to
 * setShareViews. Because the mood icon loads asynchronously through Glide, the onClickListener
 * handed to setShareViews signals when the card can be captured. After that, getMoodBitmapWithQr
 * captures the whole view, or getMoodPublishBitmap captures only the ivShare container. Line and
 * background colours are picked by the bean's month, counted from 1.
 */
package mood.calendar.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import bean.UserMoodBean

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.xiaomi.applibrary.data.UserInfoSPUtils

import lordador.app.utils.ImageSaveUtils
import lordador.widget.myImageView.CircleImageView

import mood.calendar.util.MoodDataUtils

class MoodShareImgCreator(context: Context?, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.mood_share_creator_img_view, this)
    }

    /**
     * A null QR bitmap leaves whatever image the layout already shows in ivQr.
     */
    fun initViews(qrBitmap: Bitmap?) {
        DensityUtil.loadImage(findViewById<CircleImageView>(R.id.ivAvatar), UserInfoSPUtils.getInstance().qqAvatar)
        findViewById<TextView>(R.id.tvNickname).text = UserInfoSPUtils.getInstance().qqNickName
        if (qrBitmap != null) {
            DensityUtil.loadImage(findViewById<ImageView>(R.id.ivQr), qrBitmap)
        }
    }

    /**
     * Same header filling, but the QR source is an Int and is always loaded.
     */
    fun initViews(qrBitmap: Int) {
        DensityUtil.loadImage(findViewById<CircleImageView>(R.id.ivAvatar), UserInfoSPUtils.getInstance().qqAvatar)
        findViewById<TextView>(R.id.tvNickname).text = UserInfoSPUtils.getInstance().qqNickName
        DensityUtil.loadImage(findViewById<ImageView>(R.id.ivQr), qrBitmap)
    }

    fun setShareViews(mood: UserMoodBean, onClickListener: View.OnClickListener?) {
        // The month is 1-based, so month 3 reads index 2 of the month_color array and of
        // MoodDataUtils' month colours.
        setLineColor(getMoodColors()[mood.month - 1])
        setMoodBgColor(MoodDataUtils.getMonthColor(mood.month - 1))
        // Shown as monthString, a slash, then the day number.
        setDay("${mood.monthString}/${mood.day}")
        MoodDataUtils.findMood(mood.mood_id)
        // With a known mood, the listener fires from onResourceReady after the icon is placed, so
        // a capture includes it. A failed load does not invoke onClickListener.
        MoodDataUtils.findMood(mood.mood_id)?.let {
            setMood(it.title.toString())
            Glide.with(context)
                .load(it.icon)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        findViewById<ImageView>(R.id.imgMood).setImageDrawable(resource)
                        onClickListener?.onClick(this@MoodShareImgCreator)
                        // Returning false lets Glide also deliver the drawable to the into()
                        // target.
                        return false
                    }
                })
                .into(findViewById<ImageView>(R.id.imgMood))
        } ?: run {
            // With no matching mood, there is no icon to wait for, so the listener is called
            // straight away.
            onClickListener?.onClick(this)
        }
        setWeek(MoodDataUtils.getWeekIndex(mood.date).toString())
        setDesc(mood.desc ?: "")
    }

    fun setLineColor(color: Int) {
        findViewById<ConstraintLayout>(R.id.ivShare).setBackgroundColor(color)
    }

    fun setMoodBgColor(color: Int) {
        val drawable = GradientDrawable()
        // Rounded 12dp corners, converted to pixels for GradientDrawable.
        drawable.cornerRadius = DensityUtil.dp2px(12).toFloat()
        drawable.setColor(color)
        findViewById<View>(R.id.viewMoodBottom)
            .background = drawable
    }

    fun setDay(day: String) {
        findViewById<TextView>(R.id.tvDay).text = day
    }

    fun setWeek(week: String) {
        findViewById<TextView>(R.id.tvWeek).text = week
    }

    fun setMoodIcon(moodIconUrl: String) {
        DensityUtil.loadImage(findViewById<ImageView>(R.id.imgMood), moodIconUrl)
    }

    fun setMood(mood: String) {
        findViewById<TextView>(R.id.tvMood).text = mood
    }

    fun setDesc(desc: String) {
        findViewById<TextView>(R.id.tvMoodDesc).text = desc.takeIf { it.isNotEmpty() } ?: ""
    }

    /**
     * Captures the entire inflated layout, header and QR included.
     */
    fun getMoodBitmapWithQr(): Bitmap? {
        return ImageSaveUtils.createBitmapFromView(this)
    }

    /**
     * Captures only the ivShare container, whose background is the month line colour.
     */
    fun getMoodPublishBitmap(): Bitmap? {
        return ImageSaveUtils.createBitmapFromView(findViewById(R.id.ivShare))
    }

    /**
     * The colour array is read from resources once, on first use; a null context throws here.
     */
    private val moodColorsLazy: IntArray by lazy {
        context!!.resources.getIntArray(R.array.month_color)
    }

    private fun getMoodColors(): IntArray {
        return moodColorsLazy
    }
}
