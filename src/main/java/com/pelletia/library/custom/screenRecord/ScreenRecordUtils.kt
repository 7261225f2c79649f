/*
 * Drives a screen recording from an activity: startScreenRecord asks the system for capture
 * consent with RECORD_REQUEST_CODE. startService then passes the returned code, consent Intent,
 * size, dpi and duration to RecordService. While recording, event-bus progress ticks advance the
 * progress bar and, at its maximum, restore the hidden views. The observer stops the service when
 * the activity pauses and unregisters from the bus when the activity is destroyed, with registered
 * preventing a double registration.
 */
package com.pelletia.library.custom.screenRecord

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.loggerE

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 录屏工具类
 * */
class ScreenRecordUtils(
    private val activity: FragmentActivity,
    private val effectViews: List<View>?,
    private val progressBar: ProgressBar
) : LifecycleObserver {
    private var isStartService: Boolean = false
    private var projectionManager: MediaProjectionManager? = null
    /**
     * startScreenRecord sets both flags, and setRecordBtnVisible reads them.
     */
    private var progressBarEnable: Boolean = true
    private var hiddenButton: Boolean = true
    private var registered: Boolean = false

    /**
     * Registers here and again in startService. setRecordBtnVisible(true) and the activity's
     * destroy unregister.
     */
    init {
        EventBusManager.getInstance().register(this)
        registered = true
        activity.lifecycle.addObserver(this)
    }

    private fun unregisterEvents() {
        if (registered) {
            EventBusManager.getInstance().unregister(this)
            registered = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseListener() {
        unregisterEvents()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProgress(eventMessage: EventMessage<Long>) {
        // Other tags carried by the same event type are ignored. With max 30: data 12 sets
        // progress 12, data 0 changes nothing, and data of 30 or more hides the bar and restores
        // the views, which also unregisters from the bus. The bar's max is independent of the
        // recordTime sent to the service.
        if (eventMessage.tag == "EVENT_UPDATE_RECORD_PROGRESS") {
            loggerE("eventMessage.data : ${eventMessage.data}", "jdo")
            if (eventMessage.data > 0 && eventMessage.data < progressBar.max) {
                progressBar.progress = eventMessage.data.toInt()
            } else if (eventMessage.data >= progressBar.max) {
                progressBar.visibility = View.GONE
                setRecordBtnVisible(true)
            }

        }
    }

    private fun setRecordBtnVisible(isStoppedRecord: Boolean) {
        // With hiddenButton false, the passed views keep their visibility throughout.
        if (effectViews != null && effectViews.isNotEmpty() && hiddenButton) {
            effectViews.forEach {
                it.visibility = if (isStoppedRecord) View.VISIBLE else View.INVISIBLE
            }
        }
        // With progressBarEnable false the bar stays invisible; otherwise it shows only while
        // recording.
        if (!progressBarEnable) {
            progressBar.visibility = View.INVISIBLE
        } else {
            progressBar.visibility = if (isStoppedRecord) View.INVISIBLE else View.VISIBLE
        }
        // Stopping unregisters so later ticks are not delivered; startService registers again
        // before the next recording.
        if (isStoppedRecord) unregisterEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        // Pausing the activity ends a running recording; RecordService's onDestroy then stops it
        // with showToast false, so the file is not copied to the album.
        if (isStartService) {
            val intent = Intent(activity, RecordService::class.java)
            activity.stopService(intent)
            setRecordBtnVisible(true)
            isStartService = false
        }
    }

    /**
     * 权限请求开始录制
     * @param progressBarEnable 是否使用进度条
     * @param hiddenButton      是否隐藏传递进来的 View 列表的 View 显隐
     * */
    fun startScreenRecord(progressBarEnable: Boolean, hiddenButton: Boolean) {
        (activity as AppCompatActivity).lifecycle.addObserver(this)
        this.progressBarEnable = progressBarEnable
        this.hiddenButton = hiddenButton

        // The consent result arrives in the activity's onActivityResult under RECORD_REQUEST_CODE;
        // nothing here starts the service.
        projectionManager = AppLifecyclesImpl.appContext
            .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        projectionManager?.let {
            val intent = it.createScreenCaptureIntent()
            activity.startActivityForResult(intent, RECORD_REQUEST_CODE)
        }
    }

    fun startService(
        widthPixels: Int, heightPixels: Int, densityDpi: Int, resultCode: Int, data: Intent?,
        recordTime: Int
    ) {
        if (!registered) {
            EventBusManager.getInstance().register(this)
            registered = true
        }
        setRecordBtnVisible(false)
        isStartService = true
        val service = Intent(activity, RecordService::class.java)
        service.putExtra("code", resultCode)
        service.putExtra("width", widthPixels)
        service.putExtra("height", heightPixels)
        service.putExtra("dpi", densityDpi)
        service.putExtra("data", data)
        service.putExtra("recordTime", recordTime)
        // On API 26+ the service must be started as a foreground service, which matches
        // RecordService calling startForeground on those versions.
        if (SDKUtil.isAfter26()) activity.startForegroundService(service)
        else activity.startService(service)
    }

    companion object {
        //录屏请求码
        const val RECORD_REQUEST_CODE = 6417

    }
}
