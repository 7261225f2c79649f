/*
 * Drop-down menu offering edit, delete album and delete invalid post. Showing it dims the host
 * activity through the window alpha, and the overridden dismiss restores full opacity. A click
 * forwards to the registered AlbumMoreListener and then closes the popup. setListener must be
 * called before the user taps for choices to reach anyone.
 */
package album.main.popup

import album.main.R
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.pelletia.library.custom.getScreenSizeWidth

class AlbumMorePopup(private val context: Activity) : PopupWindow(context),
    View.OnClickListener {
    private lateinit var editView: TextView
    private lateinit var deleteAlbumView: TextView
    private lateinit var deleteInvalidPostView: TextView
    private var listener: AlbumMoreListener? = null

    init {
        initViews()
    }

    /**
     * The window attributes are read, changed and assigned back because the window only applies
     * the new alpha on reassignment.
     */
    private fun setActivityAlpha(alph: Float) {
        val lp = context.window.attributes
        lp.alpha = alph
        context.window.attributes = lp
    }

    private fun initViews() {
        // The view is inflated with no parent, so the layout root's size params are ignored, and
        // WRAP_CONTENT is set below.
        val view = LayoutInflater.from(context).inflate(R.layout.pop_album_more, null)
        contentView = view

        editView = view.findViewById(R.id.tvEdit)
        deleteAlbumView = view.findViewById(R.id.tvDeleteAlbum)
        deleteInvalidPostView = view.findViewById(R.id.tvDeleteInvalidPost)

        isOutsideTouchable = true
        isTouchable = true
        // Focusable together with outside-touchable lets an outside tap or back press close the
        // popup through dismiss, which also restores the alpha.
        isFocusable = true

        editView.setOnClickListener(this)
        deleteAlbumView.setOnClickListener(this)
        deleteInvalidPostView.setOnClickListener(this)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // An empty ColorDrawable gives a transparent background. Older platform versions need a
        // background set before outside touches dismiss the popup.
        setBackgroundDrawable(ColorDrawable())
    }

    fun setListener(listener: AlbumMoreListener) {
        this.listener = listener
    }

    fun showAt(view: View, alpha: Float) {
        // If the dimensions resolve to 14 and 96 pixels on a 1080-pixel-wide screen, the x offset
        // is 1080 - 96 - 14 = 970.
        val xOffset = context.resources.getDimension(R.dimen.qb_px_14).toInt()
        val popWidth = context.resources.getDimension(R.dimen.qb_px_96).toInt()
        // Place the popup against the right edge of the screen, below the anchor
        showAsDropDown(view, getScreenSizeWidth() - popWidth - xOffset, 0)
        // The dimming is applied after the popup is shown, and values below 1 darken the activity.
        setActivityAlpha(alpha)
    }

    override fun dismiss() {
        super.dismiss()
        // This runs on every dismissal path, so the activity never stays dimmed.
        setActivityAlpha(1.0f)
    }

    override fun onClick(v: View) {
        // With no listener set, a click only closes the popup.
        listener?.let {
            when (v.id) {
                R.id.tvEdit -> it.onEdit()
                R.id.tvDeleteInvalidPost -> it.onDeleteInvalidPost()
                R.id.tvDeleteAlbum -> it.onDeleteAlbum()
            }
        }
        // The popup closes after any click, even one whose id matches no entry.
        dismiss()
    }

    interface AlbumMoreListener {
        fun onEdit()
        fun onDeleteInvalidPost()
        fun onDeleteAlbum()
    }
}
