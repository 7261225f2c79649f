package com.dratador.shortcut.core

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.dratador.shortcut.setting.ShortcutPermission
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pins shortcuts on the home screen and tells the registered callbacks when the launcher has
 * created one.
 */
class Shortcut private constructor() {

    interface Callback {
        fun onAsyncCreate(id: String, label: String)
    }

    private val callbacks = CopyOnWriteArrayList<Callback>()
    private val requestCodes = AtomicInteger()
    private var receiverRegistered = false

    fun addShortcutCallback(callback: Callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeShortcutCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun notifyCreate(id: String, label: String) {
        for (callback in callbacks) {
            callback.onAsyncCreate(id, label)
        }
    }

    fun openSetting(context: Context) {
        DefaultExecutor(context).executeSetting()
    }

    /**
     * Updates the shortcut when one with the same id is pinned already, otherwise asks the launcher
     * to pin it. Without permission the request is not sent and action.showPermissionDialog runs,
     * unless refreshPermission says the user has just been asked.
     */
    fun requestPinShortcut(
        context: Context,
        info: ShortcutInfoCompat,
        refreshPermission: Boolean = false,
        action: ShortcutAction
    ) {
        val requestCode = requestCodes.incrementAndGet()
        val executor = DefaultExecutor(context)
        if (!refreshPermission && ShortcutPermission.check(context) != ShortcutPermission.PERMISSION_GRANTED) {
            action.showPermissionDialog(context, requestCode, executor)
            return
        }
        if (isPinned(context, info.id)) {
            action.onUpdateAction(ShortcutManagerCompat.updateShortcuts(context, listOf(info)))
            return
        }
        registerReceiver(context)
        val created = Intent(ACTION_CREATED).setPackage(context.packageName)
            .putExtra(EXTRA_ID, info.id)
            .putExtra(EXTRA_LABEL, info.shortLabel.toString())
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        val pending = PendingIntent.getBroadcast(context, requestCode, created, flags)
        val sent = ShortcutManagerCompat.requestPinShortcut(context, info, pending.intentSender)
        action.onCreateAction(sent, requestCode, executor)
    }

    private fun isPinned(context: Context, id: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return false
        }
        val manager = context.getSystemService(android.content.pm.ShortcutManager::class.java) ?: return false
        return manager.pinnedShortcuts.any { it.id == id }
    }

    @Synchronized
    private fun registerReceiver(context: Context) {
        if (receiverRegistered) {
            return
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                notifyCreate(intent.getStringExtra(EXTRA_ID) ?: "", intent.getStringExtra(EXTRA_LABEL) ?: "")
            }
        }
        val filter = IntentFilter(ACTION_CREATED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.applicationContext.registerReceiver(receiver, filter)
        }
        receiverRegistered = true
    }

    companion object {
        private const val ACTION_CREATED = "com.dratador.shortcut.action.CREATED"
        private const val EXTRA_ID = "shortcut_id"
        private const val EXTRA_LABEL = "shortcut_label"

        @get:JvmName("singleInstance")
        @JvmStatic
        val singleInstance: Shortcut by lazy { Shortcut() }

        @JvmStatic
        fun getSingleInstance(): Shortcut = singleInstance
    }
}
