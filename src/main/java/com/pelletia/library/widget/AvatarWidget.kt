/*
 * A compound avatar view that holds a main image and a corner badge image, inflated from the
 * avatar layout. Each setter loads the images, toggles the badge's visibility and picks a size
 * ratio: 0.8 when a badge is shown and 1 when it is not. It then calls detailAvatarSize, which
 * resizes the main image after layout. All public methods rely on init having already found both
 * image views.
 */
package com.pelletia.library.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelletia.library.R
import com.pelletia.library.image.load
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.core.ImageOptions

/**
 * @description: 可以替换角标的头像控件
 */

class AvatarWidget : LinearLayout {

    /**
     * Main avatar image, found in the inflated layout during init; the setters dereference it with
     * !!.
     */
    private var ivAvatar: ImageView? = null
    /**
     * Corner badge image, which is hidden when no badge is given.
     */
    private var ivAvatarWidget: ImageView? = null
    /**
     * Drawable from the defaultAvatar attribute, shown in the main image until a setter replaces
     * it.
     */
    private var mDrawable: Drawable? = null
    /**
     * Fraction of the widget's smaller side that the main image is sized to; detailAvatarSize
     * reads it when its posted block runs.
     */
    private var avatarWidgetRation = DEFAULT_RATION

    /**
     * With a null context nothing is inflated, so ivAvatar stays null and any later setter that
     * uses !! will throw.
     */
    constructor(context: Context?) : super(context) {
        if (context != null) {
            init(context, null)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * 适配头像widget的大小
     */
    private fun detailAvatarSize() {
        // Posted so that width and height hold measured values instead of the zeros they have
        // before layout.
        post {
            // For a 100x120 widget, ratio 0.8 gives an 80px square and ratio 1 gives a 100px
            // square.
            val size = (minOf(width, height) * avatarWidgetRation).toInt()
            ivAvatar!!.run {
                // The cast requires the main image's parent in avatar_widget to be a
                // ConstraintLayout.
                val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = size
                layoutParams.height = size
                setLayoutParams(layoutParams)
            }
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarWidget)
        mDrawable = ta.getDrawable(R.styleable.AvatarWidget_defaultAvatar)
        // Inflated without attaching, then added by addView below, so the layout's root sits as a
        // child of this LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.avatar_widget, this, false)
        ivAvatar = view.findViewById(R.id.iv_avatar_one)
        ivAvatarWidget = view.findViewById(R.id.iv_avatar_two)
        mDrawable?.run {
            ivAvatar?.setImageDrawable(this)
        }
        addView(view)
        // Recycled only after the drawable has been read, because the TypedArray cannot be used
        // after recycle.
        ta.recycle()
    }

    /**
     * 清除自定义头像
     */
    fun clearAvatar(defaultAvatar: Int) {
        // Leaves the size ratio as it was; only the badge is hidden, and GONE frees its space.
        ivAvatar?.loadImage(defaultAvatar)
        ivAvatarWidget?.visibility = View.GONE
    }

    /**
     * 设置头像
     */
    fun setAvatar(avatar: String?, avatarWidget: String? = "", size: ImageOptions.OverrideSize? = null) {
        if (avatar != null) {
            // The fallback also runs when ivAvatar is null, since the safe call then yields null.
            ivAvatar?.loadCircleImage(avatar, size = size) ?: setAvatarLocalImg(R.mipmap.ic_core_default_avatar)
        } else {
            setAvatarLocalImg(R.mipmap.ic_core_default_avatar)
        }
        ivAvatar!!.visibility = View.VISIBLE

        // The default "" and null both count as empty, so the badge is hidden and the main image
        // fills the widget at ratio 1.
        if (TextUtils.isEmpty(avatarWidget)) {
            ivAvatarWidget!!.visibility = View.INVISIBLE
            avatarWidgetRation = ALL_RATION
            detailAvatarSize()
        } else {
            ivAvatarWidget!!.visibility = View.VISIBLE
            if (avatarWidget?.contains(GIF) == true) {
                this.ivAvatarWidget?.load(avatarWidget)
            } else {
                this.ivAvatarWidget?.load(avatarWidget)
            }
            avatarWidgetRation = DEFAULT_RATION
            detailAvatarSize()
        }
    }

    /**
     * 设置本地头像
     */
    fun setAvatarLocalImg(avatar: Int) {
        // Sets ratio 1, so a local image fills the full smaller side of the widget.
        ivAvatar?.loadImage(avatar)
        avatarWidgetRation = ALL_RATION
        detailAvatarSize()
    }

    /**
     * 设置头像及本地资源角标
     */
    fun setAvatar(avatar: String?, avatarWidget: Int, gif: Boolean) {
        //加载图片使用；
        if (avatar != null) {
            // A null avatar leaves whatever image was shown before, unlike the other setAvatar,
            // which falls back to the default.
            ivAvatar?.loadCircleImage(
                avatar
            )
        }
        // The badge is always shown here, because a resource id is always supplied.
        ivAvatarWidget!!.visibility = View.VISIBLE
        //加载本地角标用的
        if (gif) {
            ivAvatarWidget?.load(avatarWidget)
        } else {
            ivAvatarWidget?.load(avatarWidget)
        }
        avatarWidgetRation = DEFAULT_RATION
        detailAvatarSize()
    }

    /**
     * Ratios used by detailAvatarSize, and the substring checked in badge URLs.
     */
    companion object {
        private const val DEFAULT_RATION = 0.8f
        private const val ALL_RATION = 1f
        private const val GIF = "gif"
    }

}
