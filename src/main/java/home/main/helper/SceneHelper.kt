/*
 * Builds one ConstraintLayout from a list of widgets, with every size and position scaled from
 * design units to the screen by a single factor. The widgets are sorted by level and added in that
 * order, each as a GifImageView pinned by margins to the parent's top-left corner. Types 1 and 2
 * show one image. Type 3 cycles through its content list on a timer tied to the page lifecycle.
 * For types other than 3, each widget's events then attach click handlers that either log a
 * statistic and run an action, or play a pre-downloaded gif once.
 */
package home.main.helper

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jess.arms.mvp.IView
import com.pelletia.library.arouter.ActionHelper
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getScreenSizeWidth
import com.pelletia.library.custom.loggerE
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.image.load
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import home.main.net.Widget
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.concurrent.TimeUnit

object SceneHelper {

    fun buildScene(widgets: List<Widget>, context: Context, iView: IView): View {
        val contentView = ConstraintLayout(context)
        val contentViewParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        contentView.layoutParams = contentViewParams

        val screenWidth = getScreenSizeWidth()
        // the last type 2 widget sets the scale for all widgets
        val bottomWidget = widgets.lastOrNull { it.type == 2 }!!
        // For example, a screen width of 1080 and a design width of 360 give a scale of 3, which
        // every later size and margin is multiplied by.
        val widgetScale = screenWidth / bottomWidget.size_w

        // The sort leaves the input list unchanged, and equal levels keep their input order. Views
        // added later are drawn over earlier ones by default, so higher levels end up on top.
        for (widget: Widget in widgets.sortedWith(LevelComparator())) {
            val image = GifImageView(context)
            image.adjustViewBounds = true
            // These stay 0 for widget types other than 1, 2 and 3. Such widgets are still added,
            // with default layout params, and their events are still handled.
            var imageW = 0
            var imageH = 0
            when (widget.type) {
                1, 2 -> {
                    // Type 2 takes its width from ScreenUtils.getAppScreenWidth() instead of the scaled design width, but
                    // its height is still scaled.
                    imageW = if (widget.type == 1) {
                        (widget.size_w * widgetScale).toInt()
                    } else {
                        ScreenUtils.getAppScreenWidth()
                    }
                    imageH = (widget.size_h * widgetScale).toInt()
                    image.load(widget.content)
                }
                3 -> {
                    // When content_list is null, the view is added with no image and no layout
                    // params set here.
                    val contents = widget.content_list
                    contents?.let {
                        var index = 0
                        // This is filled in by the subscribe callback at the end, so a tick can
                        // stop its own timer.
                        var disposable: Disposable? = null
                        // Emits at once and then every 5 seconds, showing the next entry of
                        // content_list each time, until the page (iView) is destroyed. The click
                        // target follows the entry currently shown.
                        Observable.interval(0, 5, TimeUnit.SECONDS)
                            .bindLifecycleToDestory(iView).subscribe({
                                // An empty list makes this get throw on the first tick. RxJava
                                // passes that error to the error consumer below. A null entry
                                // leaves index unchanged, so each later tick reads the same entry
                                // again.
                                val content = contents.get(index)
                                if (content != null) {
                                    imageW = (widget.size_w * widgetScale).toInt()
                                    imageH = (widget.size_h * widgetScale).toInt()
                                    // Type 3 is left out of the params step after this when-block,
                                    // so its size and position are set here on each tick.
                                    image.layoutParams =
                                        buildLayoutParams(widget, imageW, imageH, widgetScale.toFloat())
                                    loggerE("tvw w${imageW} h: ${imageH}", "bg")
                                    image.load(content.pic)
                                    image.setOnClickListener {
                                        ActionHelper.doAction(
                                            context,
                                            content.j_type,
                                            "banner",
                                            content.j_target,
                                            content.tool,
                                            iView
                                        )
                                    }
                                    // With a single entry, the first tick shows it and then stops
                                    // the timer.
                                    if (contents.size == 1) {
                                        disposable?.dispose()
                                    } else {
                                        // With three entries, index runs 0, 1, 2, 0, and so on.
                                        index = (index + 1) % contents.size
                                    }
                                }
                            }, Consumer {
                                loggerE("banner tick failed: ${it.message}", "bg")
                            }, Action {

                            }, Consumer {
                                // This runs when the subscription starts, before the first tick,
                                // so the disposable is already set when a one-entry list calls
                                // dispose.
                                disposable = it
                            })
                    }
                }
            }
            if (widget.type == 1 || widget.type == 2) {
                image.layoutParams =
                    buildLayoutParams(widget, imageW, imageH, widgetScale.toFloat())
            }
            contentView.addView(image)
            // The labeled run lets type 3 skip event handling, because its click target is set per
            // banner entry instead.
            run scope@{
                if (widget.type == 3) {
                    return@scope
                }
                widget.events?.forEach { event ->
                    when (event.event) {
                        1 -> {
                            if (event.cond == 1) {
                                // Each matching event replaces the previous click listener, so
                                // when several click events are present, the last one in the list
                                // takes effect.
                                image.setOnClickListener {
                                    UmStatistic.eventLog(
                                        "home_widget",
                                        EventMap.getTwoParamMap(
                                            "w_id",
                                            widget.id.toString(),
                                            "w_name",
                                            widget.name
                                        )
                                    )
                                    ActionHelper.doAction(
                                        context,
                                        event.sub_event,
                                        "首页",
                                        event.target,
                                        event.tool,
                                        iView
                                    )
                                }
                            }
                        }
                        2 -> {
                            if (event.cond == 1) {
                                // the gif is downloaded up front and played once per click
                                var path = ""
                                GlobalScope.launch {
                                    try {
                                        val imgFile = GlideImageLoader.downloadImageToFileDir(
                                            context,
                                            event.target
                                        )
                                        path = imgFile?.absolutePath ?: ""
                                    } catch (e: Exception) {

                                    }
                                }
                                image.setOnClickListener {
                                    if (!TextUtils.isEmpty(path)) {
                                        // A new drawable is decoded from the file on every click,
                                        // so each click restarts the animation.
                                        val gif = GifDrawable(path)
                                        gif.setLoopCount(1)
                                        gif.addAnimationListener(object : AnimationListener {
                                            override fun onAnimationCompleted(loopNumber: Int) {
                                                // When the single loop ends, the widget's static
                                                // image is loaded again in place of the gif.
                                                image.load(widget.content)
                                            }
                                        })
                                        image.setImageDrawable(gif)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return contentView
    }

    /**
     * Positions a widget from the parent's top-left corner and sizes it to the given w and h. The
     * sizes passed to the constructor are replaced at the end.
     */
    private fun buildLayoutParams(
        widget: Widget,
        w: Int,
        h: Int,
        widgetScale: Float
    ): ConstraintLayout.LayoutParams {
        val layoutParams =
            ConstraintLayout.LayoutParams(widget.size_w, widget.size_h)
        // The value 0 is the parent id, so both constraints attach to the container's left and top
        // edges.
        layoutParams.leftToLeft = 0
        layoutParams.topToTop = 0
        // For example, axis_x 20 at scale 3 gives a left margin of 60. Type 2 uses its axis values
        // unscaled.
        layoutParams.leftMargin = if (widget.type != 2) {
            (widget.axis_x * widgetScale).toInt()
        } else {
            widget.axis_x
        }
        layoutParams.topMargin = if (widget.type != 2) {
            (widget.axis_y * widgetScale).toInt()
        } else {
            widget.axis_y
        }
        // This overwrites the unscaled size_w and size_h set in the constructor with the scaled
        // values chosen by the caller.
        layoutParams.width = w
        layoutParams.height = h
        return layoutParams
    }
}
