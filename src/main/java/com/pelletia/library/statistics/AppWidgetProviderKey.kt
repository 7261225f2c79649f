/*
 * Holds the key string that names the widget animation wake-up broadcast.
 */
package com.pelletia.library.statistics

object AppWidgetProviderKey {
    const val WAKE_WIDGET_ANIM_BROADCAST_RECEIVER_KEY = "wake_widget_anim_broadcast_receiver_key" //动画广播
}
