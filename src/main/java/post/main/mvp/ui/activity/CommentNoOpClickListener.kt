/*
 * Click listener that ignores every click; one instance is built when the file loads.
 */
package post.main.mvp.ui.activity

import android.view.View

internal val CommentNoOpClickListener = View.OnClickListener { }
