/*
 * Runs a live wallpaper with three modes chosen by a stored type: a countdown drawn by
 * DrawTimerUtil, a widget background drawn by DrawBgUtil, or a video played by
 * WallpaperVideoPlayer. On each show or hide an engine rereads the type, gives its surface to the
 * matching drawer, and starts or stops a one-second tick that refreshes the home-screen widget.
 * The companion functions save the wanted type and path, then open the system screen if this
 * service is not already the active live wallpaper.
 */
package tools.main.mvp.ui.service

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.DynamicWallpaperSp
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.showToastShort

import io.reactivex.disposables.Disposable

import java.util.Calendar

import tools.main.TimerUtils
import tools.main.util.DrawBgUtil
import tools.main.util.DrawTimerUtil
import tools.main.util.WallpaperVideoPlayer

class DownTimerLivePaperService : WallpaperService() {
    /**
     * Handle of the current one-second interval; it is only set inside the tick callback, so it
     * stays null until a new interval's first tick.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Counter raised on every show and hide; each interval remembers its starting value and
     * cancels itself on a later tick once the counter has moved on.
     */
    private var timerGeneration = 0
    /**
     * Mode cached in onVisibilityChanged, starting at 1; as service fields, this and the two
     * fields above are shared by every engine this service creates.
     */
    private var wallpaperType = 1

    private fun refreshWidget() {
        //每秒刷新小组件，01:01:01 时清除次日继续的状态
        RouterHelper.updateWidgetWithSec()

        // The clear runs only in a tick whose clock reads exactly 01:01:01, so a tick at 01:01:00
        // or 01:01:02 leaves the status alone.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val minute = Calendar.getInstance()[Calendar.MINUTE]
        val second = Calendar.getInstance()[Calendar.SECOND]
        if (hour == 1 && second == 1 && minute == 1) {
            RouterHelper.clearNeedTomorrowGoonStatus(this)
        }
    }

    override fun onCreateEngine(): Engine {
        return LivePaperEngine()
    }

    /**
     * The drawers come from getInstance, while each engine owns its own video player.
     */
    inner class LivePaperEngine : Engine() {
        private var timerDrawer = DrawTimerUtil.getInstance()
        private var bgDrawer = DrawBgUtil.getInstance()
        private val renderer = WallpaperVideoPlayer()


        /**
         * Keeps both drawers' screen size in step with the surface, whatever the current mode.
         */
        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            timerDrawer.setScreenSize(width, height)
            bgDrawer.setScreenSize(width, height)
        }

        /**
         * In video mode the drawers give up their resources before the player takes the surface;
         * wallpaperType is the value from the last visibility change, or 1 if none has happened
         * yet.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            if (wallpaperType == 3) {
                bgDrawer.release()
                timerDrawer.releaseCanvas()
                renderer.setSurface(holder?.surface)
            }
        }

        /**
         * The countdown loop is stopped in every mode, and the video player only in mode 3.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            timerDrawer.stopLooper()

            if (wallpaperType == 3) {
                renderer.stop()
            }
        }

        /**
         * The mode is reread here, so a type saved by the companion functions takes effect on the
         * next show or hide without recreating the engine.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            wallpaperType = AppCommonDataExt.getLiveWallPaperType()
            when (wallpaperType) {
                // On show, the stored countdown is loaded if there is one; if the query returns
                // null, the drawer keeps the timer it already had.
                1 -> {
                    //倒计时壁纸
                    renderer.release()
                    bgDrawer.release()
                    timerDrawer.setSurfaceHolder(surfaceHolder)
                    if (visible) {
                        val timerSetting = TimerUtils.queryDownTimeWallPaperTimer()
                        if (timerSetting != null) {
                            timerDrawer.setTimer(timerSetting)
                        }
                        timerDrawer.startLooper()
                    } else {
                        timerDrawer.stopLooper()
                    }
                }
                // This mode draws only on show, and hiding does nothing here; the background path
                // is reread each time, so a path saved by setWidgetWallpaper appears on the next
                // show.
                2 -> {
                    //桌面小组件
                    if (visible) {
                        bgDrawer.setSurfaceHolder(surfaceHolder)
                        bgDrawer.setBgPath(AppCommonDataExt.getWidgetBgPath())
                        bgDrawer.startDraw()
                    }
                }
                // The player handles both show and hide itself and gets the current surface, which
                // may be null.
                3 -> {
                    //视频壁纸
                    renderer.onVisibilityChanged(visible, surfaceHolder?.surface)
                }
            }

            // Example: a show sets the counter to 1 and starts interval A; a hide sets it to 2 and
            // cancels the stored handle; a second show sets it to 3 and starts B. If A is still
            // ticking, it sees 1 != 3 and cancels itself.
            if (visible) {
                val generation = ++timerGeneration
                RxTimerUtil2.interval(1000
                ) { time, timerDisposable2 ->
                    if (generation != timerGeneration) {
                        RxTimerUtil2.cancel(timerDisposable2)
                    } else {
                        timerDisposable = timerDisposable2
                        refreshWidget()
                    }
                }
            } else {
                // The counter is raised before cancelling, so an interval that has not yet stored
                // its handle still stops on its next tick.
                timerGeneration++
                RxTimerUtil2.cancel(timerDisposable)
                timerDisposable = null
            }
        }
    }

    companion object WallpaperSetter {
        /**
         * wallpaperInfo is null while a static wallpaper is set, so this returns true only when
         * the live wallpaper in use is this service of this app.
         */
        fun isLiveWallpaperActive(): Boolean {
            val info = WallpaperManager.getInstance(AppLifecyclesImpl.appContext).wallpaperInfo
            return (info != null
                    && info.packageName == AppLifecyclesImpl.appContext.packageName
                    && DownTimerLivePaperService::class.java.name == info.serviceName)
        }

        fun setClockWallpaper(context: Context) {
            try {
                var isActive = isLiveWallpaperActive()
                // If a different mode is stored, this counts as not active: the wallpaper is
                // cleared (failures are only printed) and the system screen opens, even if this
                // service was already running.
                if (AppCommonDataExt.getLiveWallPaperType() != 1) {
                    isActive = false
                    try {
                        WallpaperManager.getInstance(context).clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The type is saved before any activity starts, so the engine reads countdown mode
                // on its next visibility change.
                AppCommonDataExt.saveLiveWallPaperType(1)

                // If it is already active in the same mode, no screen opens; the running engine
                // picks up the mode the next time it is shown, and a short toast confirms.
                if (!isActive) {
                    val wallPaper = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    wallPaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, DownTimerLivePaperService::class.java))
                    wallPaper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(wallPaper)
                } else {
                    showToastShort("设置成功")
                }
            } catch (e: Exception) {
                // After any failure above, this tries the general live-wallpaper chooser, then a
                // second hard-coded action; a toast shows only if that action has no matching
                // activity, and the first error is logged afterwards.
                try {
                    context.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
                } catch (e2: Exception) {
                    try {
                        val wallPaper = Intent()
                        wallPaper.action = "com.bn.nook.CHANGE_WALLPAPER"
                        context.startActivity(wallPaper)
                    } catch (er: ActivityNotFoundException) {
                        showToastShort("抱歉壁纸设置出错")
                    }
                }
                loggerE(e.message ?: e.localizedMessage)
            }
        }

        /**
         * Same flow as setClockWallpaper with mode 2; the background path is saved along with the
         * type, so the widget branch reads it on show.
         */
        fun setWidgetWallpaper(context: Context, bgPath: String) {
            try {
                var isActive = isLiveWallpaperActive()
                if (AppCommonDataExt.getLiveWallPaperType() != 2) {
                    isActive = false
                    try {
                        WallpaperManager.getInstance(context).clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AppCommonDataExt.saveLiveWallPaperType(2)
                AppCommonDataExt.saveWidgetBgPath(bgPath)

                if (!isActive) {
                    val wallPaper = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    wallPaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, DownTimerLivePaperService::class.java))
                    wallPaper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(wallPaper)
                } else {
                    showToastShort("设置成功")
                }
            } catch (e: Exception) {
                try {
                    context.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
                } catch (e2: Exception) {
                    try {
                        val wallPaper = Intent()
                        wallPaper.action = "com.bn.nook.CHANGE_WALLPAPER"
                        context.startActivity(wallPaper)
                    } catch (er: ActivityNotFoundException) {
                        showToastShort("抱歉壁纸设置出错")
                    }
                }
                loggerE(e.message ?: e.localizedMessage)
            }
        }

        /**
         * Same flow with mode 3; the video path goes to DynamicWallpaperSp before the type is
         * switched to 3.
         */
        fun setVideoWallpaper(context: Context, videoPath: String) {
            try {
                var isActive = isLiveWallpaperActive()
                if (AppCommonDataExt.getLiveWallPaperType() != 3) {
                    isActive = false
                    try {
                        WallpaperManager.getInstance(context).clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                DynamicWallpaperSp.saveVideoUrl(videoPath)
                AppCommonDataExt.saveLiveWallPaperType(3)

                if (!isActive) {
                    val wallPaper = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    wallPaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, DownTimerLivePaperService::class.java))
                    wallPaper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(wallPaper)
                } else {
                    showToastShort("设置成功")
                }
            } catch (e: Exception) {
                try {
                    context.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
                } catch (e2: Exception) {
                    try {
                        val wallPaper = Intent()
                        wallPaper.action = "com.bn.nook.CHANGE_WALLPAPER"
                        context.startActivity(wallPaper)
                    } catch (er: ActivityNotFoundException) {
                        showToastShort("抱歉壁纸设置出错")
                    }
                }
                loggerE(e.message ?: e.localizedMessage)
            }
        }
    }
}
