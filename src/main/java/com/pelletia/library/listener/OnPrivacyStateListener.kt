/*
 * Single-method callback that passes a privacy state as one boolean.
 */
package com.pelletia.library.listener

interface OnPrivacyStateListener {
    fun onPrivacyStateListener(isAgree: Boolean)
}
