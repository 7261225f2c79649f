/*
 * Records the screen and microphone to an MP4 file while running as a started foreground service.
 * onStartCommand reads the capture result code, consent Intent and size extras, then builds a
 * MediaProjection. startRecord then prepares a MediaRecorder and mirrors the screen into its input
 * surface through a VirtualDisplay. A repeating timer posts each tick number on the event bus and
 * calls stopRecord(true) once the tick reaches the requested time. stopRecord releases the
 * recorder, then the display, then the projection, and stops the service, with isRunning keeping
 * start and stop to one run each per recording.
 */
package com.pelletia.library.custom.screenRecord

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import android.text.TextUtils

import com.jess.arms.integration.EventBusManager
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.R
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class RecordService : Service() {
    private val currentTime = System.currentTimeMillis()
    /**
     * Resolved once on first use: it creates the album directory if missing and caches the
     * absolute path of currentTime.mp4, where currentTime is the millisecond timestamp taken when
     * this service object was built.
     */
    @get:JvmName("lazyVideoPath")
    private val videoPath: String by lazy {
        val filePath = FileDownUtils.getToAlbumPath(false)
        loggerE("getKeepOutput : $filePath")
        val f = File(filePath)
        if (!f.exists()) {
            f.mkdirs()
        }
        val outputFile = File(f, "$currentTime.mp4")
        loggerE(outputFile.absolutePath, "jdo")
        outputFile.absolutePath
    }
    /**
     * These are defaults only: onStartCommand overwrites width, height and dpi from extras that
     * default to 0, and a zero width or height makes initRecorder skip configuration.
     */
    private var width = 720
    private var height = 1080
    private var dpi = 0
    /**
     * Set true by startRecord and false by stopRecord; this single flag keeps a second start or a
     * second stop from running.
     */
    private var isRunning = false
    private var mediaProjection: MediaProjection? = null
    private var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var projectionManager: MediaProjectionManager? = null
    private var serviceThread: HandlerThread? = null

    override fun onCreate() {
        loggerE("onCreate", "jdo")
        super.onCreate()
        serviceThread = HandlerThread("service_thread", Process.THREAD_PRIORITY_FOREGROUND)
        serviceThread?.start()
        isRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        loggerE("onUnbind", "jdo")
        // Passing false tears down a recording still in progress without saving it to the album or
        // showing a toast; when nothing is running the call returns at once.
        stopRecord(false)
        serviceThread?.quit()
        serviceThread = null
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder {
        return RecordBinder()
    }

    /**
     * Bound clients receive the service instance itself and call setConfig, setMediaProject,
     * startRecord or stopRecord on it directly.
     */
    inner class RecordBinder : Binder() {
        val recordService: RecordService
            get() = this@RecordService
    }

    /**
     * Builds a notification that opens the named activity class when tapped; the channel and the
     * startForeground call happen only on API 26 and above, where a service started with
     * startForegroundService must go foreground.
     */
    private fun createNotificationChannel() {
        val builder = Notification.Builder(this.applicationContext)
        builder.setContentIntent(
            PendingIntent.getActivity(
                this, 0,
                Intent(
                    this,
                    Class.forName("splash.main.mvp.ui.activity.MainActivity")
                ), 0
            )
        ) // 设置PendingIntent
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.mipmap.ic_launcher
                )
            ) // 设置下拉列表中的图标(大图标)
            .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
            .setContentText("星光主题正在录屏") // 设置上下文内容
            .setWhen(System.currentTimeMillis()) // 设置该通知发生的时间

        /*以下是对Android 8.0的适配*/if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //普通notification适配
            builder.setChannelId("notification_id")
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "notification_id",
                    "notification_name", NotificationManager.IMPORTANCE_LOW
                )
            )
            val notification = builder.build() // 获取构建好的Notification
            startForeground(1911, notification)
        }
    }

    fun isRunning(): Boolean {
        return isRunning
    }

    fun setConfig(width: Int, height: Int, dpi: Int) {
        this.width = width
        this.height = height
        this.dpi = dpi
    }

    fun setMediaProject(project: MediaProjection?) {
        mediaProjection = project
    }

    @SuppressLint("InlinedApi")
    fun startRecord(): Boolean {
        if (mediaProjection == null || isRunning) {
            return false
        }
        isRunning = true
        if (mediaRecorder != null) {
            mediaRecorder?.release()
            mediaRecorder = null
        }
        mediaRecorder = MediaRecorder()
        // Order matters: initRecorder prepares the recorder, and MediaRecorder hands out its input
        // surface only after prepare(), which createVirtualDisplay reads; start() comes last so
        // recording begins once frames have a destination.
        initRecorder()
        createVirtualDisplay()
        mediaRecorder?.start()
        return true
    }

    fun stopRecord(showToast: Boolean): Boolean {
        // A repeated call, for example from onDestroy after the timer has already stopped the
        // recording, returns false here.
        if (!isRunning) {
            return false
        }
        isRunning = false
        var stopped = false
        try {
            // Any exception here, including a `!!` on a null field, skips the rest of this block;
            // the finally block then releases what remains and the method returns false.
            mediaRecorder!!.apply {
                setOnErrorListener(null)
                setOnInfoListener(null)
                setPreviewDisplay(null)
                stop()
                reset()
                release()
                mediaRecorder = null
            }
            virtualDisplay!!.release()
            virtualDisplay = null
            mediaProjection!!.stop()
            mediaProjection = null

            // Only a stop with showToast true, which the timer passes, copies the file to the
            // album and shows the success toast.
            if (showToast) {
                val videoPath = getVideoPath()
                if (videoPath != null) {
                    FileDownUtils.instance().saveVideo2Album(videoPath)
                }
                loggerE("videoPath : ${getVideoPath()}", "jdo")
                showToastShort("录制成功")
            }
            RxTimerUtil.cancel()
            stopForeground(true)
            stopSelf()
            stopped = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
            virtualDisplay?.release()
            virtualDisplay = null
            mediaProjection?.stop()
            mediaProjection = null
            RxTimerUtil.cancel()
            stopForeground(true)
            stopSelf()
        }
        // True only when every teardown step in the try block completed; the service is stopped in
        // both cases.
        return stopped
    }

    @SuppressLint("WrongConstant")
    private fun createVirtualDisplay() {
        try {
            if (virtualDisplay != null) {
                virtualDisplay!!.release()
                virtualDisplay = null
            }
            // Mirrors the projected screen at width x height and dpi into the recorder's surface.
            // If the recorder is null the display gets no surface, and any exception is swallowed,
            // leaving virtualDisplay null.
            virtualDisplay = mediaProjection!!.createVirtualDisplay(
                "MainScreen", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                if (mediaRecorder != null) mediaRecorder!!.surface else null, null, null
            )
        } catch (e: Exception) {
        }
    }

    companion object {
        private val RO_BUILD_VERSION_OPPOROM = "ro.build.version.opporom"

        //获取prop
        private fun getProp(): String? {
            var bufferedReader: BufferedReader? = null
            try {
                // Runs getprop for the property name above and returns the first output line, or
                // null on IOException.
                val process = Runtime.getRuntime().exec("getprop $RO_BUILD_VERSION_OPPOROM")
                bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val ret = bufferedReader.readLine()
                bufferedReader.close()
                return ret
            } catch (e: IOException) {
                loggerE("Unable to read prop $RO_BUILD_VERSION_OPPOROM$e", "")
                return null
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun initRecorder() {
        // Leaves the recorder unconfigured when the output path is empty or either dimension is 0,
        // for example when the start Intent carried no size extras.
        if (TextUtils.isEmpty(getVideoPath())) {
            return
        }
        if (width == 0 || height == 0) {
            return
        }
        // When the property is non-empty, the size is capped: 1080 x 2340 becomes 720 x 1080, and
        // the capped values stay in the fields.
        if (isOppo()) {
            width = Math.min(720, width)
            height = Math.min(1080, height)
        }
        // MediaRecorder requires the sources before the output format, then the file, size and
        // encoders after it, with prepare() last.
        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder!!.setOutputFile(getVideoPath())
        mediaRecorder!!.setVideoSize(width, height)
        mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // The bit rate in bits per second equals the pixel count; for example, 720 x 1080 gives
        // 777600.
        mediaRecorder!!.setVideoEncodingBitRate(width * height)
        mediaRecorder!!.setVideoFrameRate(30) //after setVideoSource(), setOutFormat()
        try {
            mediaRecorder!!.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            // After a failed prepare the recorder is released and nulled, so createVirtualDisplay
            // passes a null surface and startRecord's mediaRecorder?.start() does nothing.
            mediaRecorder!!.release()
            mediaRecorder = null
        }

    }

    private fun isOppo(): Boolean {
        val s = getProp()
        return s != null && s.isNotEmpty()
    }

    /**
     * 获取视频存储路径
     * */
    private fun getVideoPath(): String? {
        return videoPath
    }

    @SuppressLint("WrongConstant")
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null Intent, as when the system restarts the service, stops the service instead of
        // recording without capture data.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        createNotificationChannel()
        val code = intent.getIntExtra("code", -1)
        // The consent Intent returned by the screen-capture prompt is required; a missing extra
        // throws here.
        val data = intent.getParcelableExtra<Intent>("data")!!
        dpi = intent.getIntExtra("dpi", 0)
        width = intent.getIntExtra("width", 0)
        height = intent.getIntExtra("height", 0)
        val recordTime = intent.getIntExtra("recordTime", 0)
        loggerE("recordTime : $recordTime")
        if (projectionManager == null) {
            projectionManager = AppLifecyclesImpl.appContext
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        }
        // code and data must be the result of the capture-consent activity; setMediaProject then
        // stores the same projection again.
        mediaProjection = projectionManager?.getMediaProjection(code, data)
        setMediaProject(mediaProjection)
        startRecord()
        // Ticks 1000 ms apart post their number with the progress tag. With recordTime 30, the
        // tick numbered 30 stops and saves the recording; a missing extra (0) stops at the first
        // tick.
        RxTimerUtil.interval(1000L, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                EventBusManager.getInstance().post(number, "EVENT_UPDATE_RECORD_PROGRESS")
                if (number >= recordTime) stopRecord(true)
            }
        })
        return super.onStartCommand(intent, flags, startId)
    }
}
