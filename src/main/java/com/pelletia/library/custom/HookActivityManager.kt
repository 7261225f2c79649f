package com.pelletia.library.custom

/**
 * Called first thing at start-up (attachBaseContext). The app installs no hook into the system's
 * activity manager, so there is nothing to do.
 */
object HookActivityManager {
    @JvmStatic
    fun hook() {
    }
}
