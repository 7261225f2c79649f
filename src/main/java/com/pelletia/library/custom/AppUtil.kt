package com.pelletia.library.custom

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.pelletia.library.widget.AvatarWidget

/**
 * Small view and app helpers used across the screens.
 */
object AppUtil {

    /** Puts the drawable resId beside textView's text: 1 left, 2 top, 3 right, 4 bottom. */
    @JvmStatic
    fun setTextDrawable(resId: Int, direction: Int, textView: TextView, context: Context) {
        setTextDrawable(textView, resId, direction)
    }

    /**
     * Shows avatar with its pendant avatarWidget in avatarView; localDefault shows the default
     * avatar instead.
     */
    @JvmStatic
    fun setAvatar(localDefault: Boolean, avatar: String?, avatarWidget: String?, avatarView: AvatarWidget?) {
        avatarView ?: return
        avatarView.setAvatar(if (localDefault) "" else avatar, avatarWidget)
    }

    /** Opens the app the scheme (a deep link) names. */
    @JvmStatic
    fun OpenAppUsePackage(context: Context, scheme: String?) {
        if (scheme.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            showToastShort("没有找到可以打开的应用")
        }
    }
}
