package com.pelletia.library.viewanimator

/**
 * Told when a ViewAnimator starts or stops.
 */
interface AnimationListener {
    fun interface Start {
        fun onStart()
    }

    fun interface Stop {
        fun onStop()
    }
}
