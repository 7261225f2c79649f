package com.pelletia.library.listener

/**
 * Tells whether an AppBarLayout is expanded, collapsed or between; the older find module already
 * has it.
 */
typealias AppBarStateChangeListener = find.widget.AppBarStateChangeListener
