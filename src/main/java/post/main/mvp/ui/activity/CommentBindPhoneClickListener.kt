/*
 * Click listener, built when the file loads, that opens the phone-binding page on any click.
 */
package post.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.arouter.RouterHelper

internal val CommentBindPhoneClickListener = View.OnClickListener { RouterHelper.showBindingPhonePage() }
