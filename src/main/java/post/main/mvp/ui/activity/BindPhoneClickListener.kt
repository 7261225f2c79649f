/*
 * Lazily created, shared click listener that opens the phone-binding page.
 */
package post.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.arouter.RouterHelper

internal val BindPhoneClickListener by lazy {
        View.OnClickListener { RouterHelper.showBindingPhonePage() }
    }
