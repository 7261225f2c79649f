/*
 * A tab item view that inflates its own layout holding an icon and a title. updateTab switches the
 * tab's state: a selected tab gets its icon as a GIF that plays once at triple speed, and an
 * unselected one gets a still drawable from the same resource. The title's selected flag follows
 * the same state.
 */
package splash.main.mvp.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

import splash.main.R

class MainTabView : FrameLayout {
    private var iconView: GifImageView
    private var titleView: AppCompatTextView

    constructor(context: Context) : super(context) {
        // Passing true attaches the inflated views to this frame, so the findViewById calls below
        // can find them. The !! turns a missing id into an exception at construction.
        LayoutInflater.from(context).inflate(R.layout.main_tab_layout_item, this, true)
        iconView = findViewById<GifImageView>(R.id.mTabIconIv)!!
        titleView = findViewById<AppCompatTextView>(R.id.mTabTitleTv)!!
    }

    // Loads the icon as an animated GIF, falling back to a plain drawable if that fails
    private fun createDrawable(resId: Int): Drawable {
        var drawable: Drawable
        try {
            // If the resource cannot be decoded as a GIF, this constructor throws, and the catch
            // loads the same resource as an ordinary drawable instead.
            drawable = GifDrawable(resources, resId)
            drawable.setSpeed(3F)
            drawable.setLoopCount(1)
        } catch (exception: Exception) {
            exception.printStackTrace()
            drawable = resources.getDrawable(resId)
        }
        return drawable
    }

    fun updateTab(isSelected: Boolean, drawableId: Int) {
        iconView.setImageDrawable(if (isSelected) createDrawable(drawableId) else ContextCompat.getDrawable(context, drawableId))
        titleView.isSelected = isSelected
    }

    fun setShowTopDrawable(drawableId: Int) {
        iconView.setImageResource(drawableId)
    }

    fun setTabTitle(title: String) {
        titleView.text = title
    }
}
