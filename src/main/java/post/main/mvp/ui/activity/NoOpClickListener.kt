/*
 * Lazily created, shared click listener that does nothing when clicked.
 */
package post.main.mvp.ui.activity

import android.view.View

internal val NoOpClickListener by lazy {
        View.OnClickListener { }
    }
