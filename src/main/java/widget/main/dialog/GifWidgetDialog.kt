/*
 * Plays a GIF once in a full-screen dialog, then closes both the dialog and the activity that
 * hosts it. convertView loads the file from GlideImageLoader.getWidget24GifFile into a
 * GifDrawable, limits it to one loop and registers the dialog as its animation listener. Three
 * paths lead to the overridden dismissAllowingStateLoss: the end of the animation, a cancel, or a
 * setup failure. That method detaches the listener, recycles the drawable, finishes the activity
 * and only then dismisses. Callers go through the companion show, which sets the size and margin
 * and allows cancelling by touching outside.
 */
package widget.main.dialog

import android.content.DialogInterface
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import pl.droidsonroids.gif.AnimationListener
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

import widget.main.R

/**
 * GIF 小组件播放窗口，播放一次后关闭
 */
class GifWidgetDialog : BaseNiceDialog(), AnimationListener {

    private var dismissCallback: DismissCallback? = null

    /**
     * Assigned only in convertView, and only if the GifDrawable constructor succeeds, so cleanup
     * must check isInitialized first.
     */
    private lateinit var gifDrawable: GifDrawable


    /**
     * Fires after the single permitted loop, so the dialog closes as soon as the GIF has played
     * once; loopNumber is ignored.
     */
    override fun onAnimationCompleted(loopNumber: Int) {
        dismissAllowingStateLoss()
    }

    /**
     * Back press or an outside touch (setOutCancel(true)) also closes the hosting activity, not
     * just the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }


    interface DismissCallback

    override fun intLayoutId(): Int {
        return R.layout.dialog_widget_24_layout
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        try {
            val gifImageView: GifImageView = holder.getView(R.id.mGifImage)
            gifDrawable = GifDrawable(
                GlideImageLoader.getWidget24GifFile(
                    "https://obs.assets.example/images/tools/sticker/1647501029849717.gif")
            )
            // With loopCount 1 the animation stops after one play, so onAnimationCompleted runs
            // once.
            gifDrawable.loopCount = 1
            gifDrawable.addAnimationListener(this)
            gifImageView.setImageDrawable(gifDrawable)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (::gifDrawable.isInitialized) {
            // The listener is removed before recycle so the recycled drawable cannot call back
            // into this dialog.
            gifDrawable.removeAnimationListener(this)
            gifDrawable.recycle()
        }

        // On API 21 and later, finishAndRemoveTask also drops the task from recents; older
        // versions fall back to finish. requireActivity throws if the fragment is already
        // detached.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().finishAndRemoveTask()
        } else {
            requireActivity().finish()
        }
        super.dismissAllowingStateLoss()
    }

    companion object {
        private fun createDialog() = GifWidgetDialog()

        fun show(
            fragmentManager: FragmentManager,
            dismissCallback: DismissCallback? = null,
        ) {
            createDialog().apply {
                this.dismissCallback = dismissCallback
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setMargin(20)
                    .setOutCancel(true)
                    .show(fragmentManager)
            }
        }
    }
}
