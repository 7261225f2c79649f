package com.pelletia.library.image.core

import android.graphics.drawable.Drawable

/**
 * The outcome of an image load: onSuccess gets the drawable, onFail the reason.
 */
class OnImageListener {
    var onSuccessAction: ((Drawable?) -> Unit)? = null
    var onFailAction: ((String) -> Unit)? = null

    fun onSuccess(action: (Drawable?) -> Unit) {
        onSuccessAction = action
    }

    fun onFail(action: (String) -> Unit) {
        onFailAction = action
    }
}
