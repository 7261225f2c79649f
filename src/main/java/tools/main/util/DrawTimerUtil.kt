/*
 * Draws a full-screen countdown or elapsed-time display for one Timers record onto a SurfaceHolder
 * and redraws it on an RxJava interval. The caller sets the holder, the screen size and the timer,
 * then calls startLooper. startLooper builds the screen rectangle, may load a background image on
 * an IO coroutine, and subscribes to a tick that calls drawFrame. Each frame locks the canvas,
 * paints the background, then draws the event text and counters chosen by time_unit, and posts the
 * canvas. The canvas, contentWidth, bgBitmap and bitmapRect are fields shared between these steps,
 * and the bitmap fields are written from the download coroutine.
 */
package tools.main.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.view.SurfaceHolder

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.Timers
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.custom.safeLet
import com.pelletia.library.image.glide.GlideImageLoader

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import tools.main.R
import tools.main.TimerUtils.parseTimeToMillis

class DrawTimerUtil {
	companion object {
		private var instance: DrawTimerUtil? = null
		
		/**
		 * The first call creates the instance inside a lock on the class, and every later call
		 * returns that same object.
		 */
		fun getInstance() =
			if (instance == null) synchronized(DrawTimerUtil::class.java) {
				    if (instance == null) instance = DrawTimerUtil()
				    instance!!
			} else instance!!
	}
	
	private var surfaceHolder: SurfaceHolder? = null
	private var timers: Timers? = null
	private var disposable: Disposable? = null
	
	/**
	 * This margin is kept on both sides of the content area. With a 1080 px screen at 3x density
	 * it is 150 px, so contentWidth becomes 780 px.
	 */
	private val LOGO_WIDTH by lazy { 50.dp2px() }
	/**
	 * Holds the canvas locked by the current frame so that drawing helpers and releaseCanvas can
	 * reach it.
	 */
	private var canvas: Canvas? = null
	private var contentWidth: Int = 0
	private var bgBitmap: Bitmap? = null
	private var screenRect: RectF? = null
	private var bitmapRect: RectF? = null
	private val mFullBgPaint: Paint by lazy { Paint() }
	private val mTimePaint: TextPaint by lazy { TextPaint() }
	private val mMainScope: CoroutineScope by lazy { MainScope() }
	private val mFullBgMatrix: Matrix by lazy { Matrix() }
	private val mDaySecondPaint: TextPaint by lazy { TextPaint() }
	/**
	 * These defaults apply until setScreenSize is called.
	 */
	private var screenWidth = 1080
	private var screenHeight = 1920
	
	
	init {
		initPaints()
	}
	
	/**
	 * The layout is as wide as the screen, so drawLayoutAt computes an x offset of 0 and the
	 * centering comes only from ALIGN_CENTER.
	 */
	private fun createTimeLayout(timers: Timers) = StaticLayout(
		buildTimeSpan(timers, 30, 20),
		mTimePaint,
		screenWidth,
		Layout.Alignment.ALIGN_CENTER,
		1.0f,
		0f,
		false
	)
	
	private fun buildTimeSpan(
		timers: Timers,
		numberSize: Int,
		unitSize: Int,
	): SpannableStringBuilder {
		// Each unit is padded to two digits: 7 becomes "07", while 123 stays "123" because hours
		// are not capped in unit 4.
		val h = computeUnitValue(timers, 1000 * 60 * 60)
		val hText = if (h < 10) String.format("0%d", h) else h.toString()
		val m = computeUnitValue(timers, 1000 * 60)
		val mText = if (m < 10) String.format("0%d", m) else m.toString()
		val s = computeUnitValue(timers, 1000)
		val sText = if (s < 10) String.format("0%d", s) else s.toString()
		return SpanUtils()
			.append(hText)
			.setFontSize(numberSize.dp2px().toInt(), false).setBold()
			.append("时")
			.setFontSize(unitSize.dp2px().toInt(), false).appendSpace(30.dp2px().toInt())
			.append(mText)
			.setFontSize(numberSize.dp2px().toInt(), false).setBold()
			.append("分")
			.setFontSize(unitSize.dp2px().toInt(), false).appendSpace(30.dp2px().toInt())
			.append(sText)
			.setFontSize(numberSize.dp2px().toInt(), false).setBold()
			.append("秒")
			.setFontSize(unitSize.dp2px().toInt(), false)
			.create()
	}
	
	/**
	 * Returns a dp size that makes the text fit contentWidth, scaled in proportion. For example,
	 * size 100 gives a text width of 1000 px, and with contentWidth 780 the result is 78. The side
	 * effect on mDaySecondPaint.textSize is overwritten by the caller.
	 */
	private fun fitTextSize(size: Float, text: String): Float {
		mDaySecondPaint.textSize = size.toInt().dp2px()
		mDaySecondPaint.textAlign = Paint.Align.LEFT
		val measureTextWith = mDaySecondPaint.measureText(text)
		return if (measureTextWith < contentWidth) size else contentWidth * size / measureTextWith
	}
	
	/**
	 * Shows the event name, or a placeholder when it is null, then a blank line, then the event
	 * date as yyyy/MM/dd. The layout is wrapped to contentWidth.
	 */
	private fun buildEventLayout(timers: Timers) = StaticLayout(
		SpanUtils()
			.append(timers.event_name ?: "事件描述")
			.setFontSize(20.dp2px().toInt(), false)
			.setBold().appendLine()
			.appendLine()
			.append(
				TimeUtils.date2String(
					Date(parseTimeToMillis(timers.event_time)),
					"yyyy/MM/dd"
				)
			)
			.setFontSize(16.dp2px().toInt(), false)
			.create(),
		mTimePaint,
		contentWidth,
		Layout.Alignment.ALIGN_CENTER,
		1.0f,
		0f,
		false
	)
	
	
	private fun initPaints() {
		mFullBgPaint.apply {
			isAntiAlias = true
		}
	}
	
	/**
	 * Called every frame so that the text size and alignment from the previous frame do not carry
	 * over. reset also clears anti-aliasing, so enableAntiAlias must follow it.
	 */
	private fun resetPaints() {
		mTimePaint.reset()
		mDaySecondPaint.reset()
	}
	
	private fun enableAntiAlias() {
		mTimePaint.isAntiAlias = true
		mDaySecondPaint.isAntiAlias = true
	}
	
	/**
	 * Returns without drawing when no holder is set. contentWidth is recomputed every frame, so it
	 * follows the latest screenWidth. The finally block posts whatever canvas was locked, even if
	 * drawing threw an exception.
	 */
	private fun drawFrame() {
		val holder = surfaceHolder ?: return
		try {
			canvas = holder.lockCanvas()
			if (canvas != null) {
				contentWidth = (screenWidth - LOGO_WIDTH * 2).toInt()
				_drawBg()
				_drawTimer()
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			canvas?.let {
				try {
					holder.unlockCanvasAndPost(it)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
	
	/**
	 * Nothing is drawn until startLooper has set screenRect. When bg_type is 1, the loaded bitmap
	 * is stretched with FILL to the whole screen, which does not keep its aspect ratio. Before the
	 * download finishes, or for any other bg_type, the screen is filled with backGroundColor.
	 */
	private fun _drawBg() {
		safeLet(timers, canvas, screenRect) { timers, canvas, screenRectF ->
			if (timers.bg_type == 1) {
				if (bgBitmap == null || bitmapRect == null) {
					mFullBgPaint.color = timers.backGroundColor.parseColor()
					canvas.drawRect(screenRectF, mFullBgPaint)
				} else {
					mFullBgMatrix.setRectToRect(
						bitmapRect,
						screenRectF,
						Matrix.ScaleToFit.FILL
					)
					canvas.drawBitmap(bgBitmap!!, mFullBgMatrix, mFullBgPaint)
				}
			} else {
				mFullBgPaint.color = timers.backGroundColor.parseColor()
				canvas.drawRect(screenRectF, mFullBgPaint)
			}
		}
	}
	
	/**
	 * Centers the layout horizontally, for example (1080 - 780) / 2 = 150. It then draws at the
	 * given top and returns the y just below the layout so the next element can stack under it.
	 */
	private fun drawLayoutAt(layout: StaticLayout, padding: Float, height: Float): Float {
		val x = (screenWidth - layout.width) / 2 + padding
		canvas!!.save()
		canvas!!.translate(x, height)
		layout.draw(canvas)
		canvas!!.restore()
		return height + layout.height
	}
	
	/**
	 * time_unit 1 shows total seconds, 2 shows days, 3 and 5 show days plus an h/m/s row, and 4
	 * shows only the h/m/s row. For any other value, no timer content is drawn.
	 */
	private fun _drawTimer() {
		safeLet(timers, canvas) { timers, canvas ->
			canvas.save()
			resetPaints()
			enableAntiAlias()
			mTimePaint.color = timers.color.parseColor()
			mDaySecondPaint.color = timers.color.parseColor()
			val eventLayout = buildEventLayout(timers)
			when (timers.time_unit) {
				1 -> {
					val eventHeight = drawLayoutAt(eventLayout, 0f, 300.dp2px())
					// The span is in seconds (unit 1000). abs makes past and future events both
					// count up as positive numbers.
					val num = abs(
						TimeUtils.getTimeSpanByNow(
							timers.event_time,
							1000
						)
					).toString()
					val textSize =
						fitTextSize(48f, num).toInt()
					mDaySecondPaint.textSize = textSize.dp2px()
					val offset = mDaySecondPaint.measureText(num)
					val textHeight =
						(mDaySecondPaint.descent() - mDaySecondPaint.ascent())
					// Centers the number inside the content area after the left margin. The unit
					// icon is then placed right after the text's end, with its top 24dp above the
					// baseline.
					val nowX = LOGO_WIDTH + (contentWidth / 2 - offset / 2)
					canvas.drawText(
						num,
						nowX,
						eventHeight + textHeight + 5.dp2px(),
						mDaySecondPaint
					)
					// The icon bitmap is decoded from resources again on every frame.
					canvas.drawBitmap(
						BitmapFactory.decodeResource(
							AppLifecyclesImpl.appContext.resources,
							R.mipmap.ic_timer_unit_second
						),
						nowX + offset,
						eventHeight + textHeight - 24.dp2px(),
						mTimePaint
					)
				}
				2 -> {
					val eventHeight = drawLayoutAt(eventLayout, 0f, 300.dp2px())
					val num = computeUnitValue(timers, 1000 * 60 * 60 * 24).toString()
					val textSize =
						fitTextSize(100f, num).toInt()
					mDaySecondPaint.textSize = textSize.dp2px()
					val offset = mDaySecondPaint.measureText(num)
					val textHeight =
						(mDaySecondPaint.descent() - mDaySecondPaint.ascent())
					val nowX = LOGO_WIDTH + (contentWidth / 2 - offset / 2)
					canvas.drawText(
						num,
						nowX,
						eventHeight + textHeight + 5.dp2px(),
						mDaySecondPaint
					)
					canvas.drawBitmap(
						BitmapFactory.decodeResource(
							AppLifecyclesImpl.appContext.resources,
							R.mipmap.ic_timer_unit_day
						),
						nowX + offset,
						eventHeight + textHeight - 24.dp2px(),
						mTimePaint
					)
				}
				3, 5 -> {
					// The event text starts at 200dp instead of 300dp, leaving room for the extra
					// h/m/s row below the day count.
					val eventHeight = drawLayoutAt(eventLayout, 0f, 200.dp2px())
					val num = computeUnitValue(timers, 1000 * 60 * 60 * 24).toString()
					val textSize =
						fitTextSize(100f, num).toInt()
					mDaySecondPaint.textSize = textSize.dp2px()
					val offset = mDaySecondPaint.measureText(num)
					val textHeight =
						(mDaySecondPaint.descent() - mDaySecondPaint.ascent())
					val nowX = LOGO_WIDTH + (contentWidth / 2 - offset / 2)
					canvas.drawText(
						num,
						nowX,
						eventHeight + textHeight + 5.dp2px(),
						mDaySecondPaint
					)
					canvas.drawBitmap(
						BitmapFactory.decodeResource(
							AppLifecyclesImpl.appContext.resources,
							R.mipmap.ic_timer_unit_day
						),
						nowX + offset,
						eventHeight + textHeight - 24.dp2px(),
						mTimePaint
					)
					val timeLayout = createTimeLayout(timers)
					// The h/m/s row is placed 20dp below the day-count baseline.
					return@safeLet drawLayoutAt(timeLayout, 0f, eventHeight + textHeight + 5.dp2px() + 20.dp2px())
				}
				4 -> {
					val eventHeight = drawLayoutAt(eventLayout, 0f, 300.dp2px())
					val timeLayout = createTimeLayout(timers)
					return@safeLet drawLayoutAt(timeLayout, 0f, eventHeight + 34.dp2px())
				}
			}
		}
	}
	
	/**
	 * to is the absolute span in milliseconds. For units 3 and 5, whole days are split off first
	 * and the remainder goes into hours, minutes and seconds. For example, to = 90,061,000 gives
	 * d=1, h=25-24=1, m=1501-1440-60=1 and s=90061-86400-3600-60=1. For unit 4, d stays 0, so h is
	 * the total number of hours. For unit 2, only d is set, and for other units every value is 0.
	 */
	private fun computeUnitValue(timers: Timers, mask: Int): Long {
		val to = abs(
			TimeUtils.getTimeSpanByNow(
				timers.event_time,
				1
			)
		)
		var d = 0L
		var h = 0L
		var m = 0L
		var s = 0L
		when (timers.time_unit) {
			2 -> {
				d = abs(TimeUtils.getTimeSpanByNow(timers.event_time, 1000 * 60 * 60 * 24))
			}
			3, 5 -> {
				d = abs(TimeUtils.getTimeSpanByNow(timers.event_time, 1000 * 60 * 60 * 24))
				h = abs(to / (1000 * 60 * 60) - 24 * d)
				m = abs(to / (1000 * 60) - 24 * d * 60 - h * 60)
				s = abs(to / 1000 - 24 * d * 60 * 60 - h * 60 * 60 - m * 60)
			}
			4 -> {
				h = abs(to / (1000 * 60 * 60) - 24 * d)
				m = abs(to / (1000 * 60) - 24 * d * 60 - h * 60)
				s = abs(
					to / 1000 - 24 * d * 60 * 60 - h * 60 * 60 - m * 60
				)
			}
		}
		// mask picks one of the four results, and any unrecognized mask yields 0.
		return when (mask) {
			1000 * 60 * 60 * 24 -> d
			1000 * 60 * 60 -> h
			1000 * 60 -> m
			1000 -> s
			else -> 0L
		}
	}
	
	/**
	 * Posts a canvas still held in the field, for example when the surface is being torn down.
	 */
	fun releaseCanvas() {
		if (canvas != null) {
			try {
				surfaceHolder?.unlockCanvasAndPost(canvas)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
	
	fun setTimer(timer: Timers) {
		timers = timer
	}
	
	fun setScreenSize(width: Int, height: Int) {
		screenWidth = width
		screenHeight = height
	}
	
	fun setSurfaceHolder(holder: SurfaceHolder?) {
		surfaceHolder = holder
	}
	
	/**
	 * screenRect is built from the current size, so setScreenSize must be called before this.
	 */
	fun startLooper() {
		screenRect = RectF(
			0f,
			0f,
			screenWidth.toFloat(),
			screenHeight.toFloat()
		)
		timers?.let { timers ->
			if (timers.bg_type == 1) {
				// The download runs on the IO dispatcher. If it throws, the coroutine exits, and
				// frames keep using the color background.
				mMainScope.launch(Dispatchers.IO) {
					var bgFile: File? = null
					try {
						bgFile = GlideImageLoader.downloadImageToFileDir(
							AppLifecyclesImpl.appContext,
							timers.backGroundImage
						)
					} catch (e: Exception) {
						return@launch
					}
					try {
						bgFile?.let {
							// These fields are assigned from the IO thread while the tick thread
							// reads them in _drawBg.
							bgBitmap = BitmapFactory.decodeFile(it.absolutePath)
							bitmapRect = RectF(
								0f,
								0f,
								bgBitmap!!.width.toFloat(),
								bgBitmap!!.height.toFloat()
							)
						}
					} catch (e: Exception) {
						// a failed decode leaves the plain color background
					}
				}
			}
		}
		// Disposes any earlier subscription so that calling startLooper again does not leave two
		// tick streams drawing.
		stopLooper()
		// interval emits on RxJava's computation scheduler by default, so drawFrame runs off the
		// main thread roughly once per millisecond.
		Observable.interval(1, TimeUnit.MILLISECONDS)
			.subscribe(object : Observer<Long> {
				override fun onSubscribe(d: Disposable) {
					disposable = d
				}
				
				override fun onNext(t: Long) {
					drawFrame()
				}
				
				// Errors from the tick stream are ignored, and drawing simply stops.
				override fun onError(e: Throwable) {
				}
				
				override fun onComplete() {}
			})
	}
	
	/**
	 * Stops the redraw ticks, but bgBitmap, bitmapRect and the timer are kept for a later
	 * startLooper.
	 */
	fun stopLooper() {
		disposable?.let {
			if (it.isDisposed.not()) it.dispose()
		}
	}
}
