package com.pelletia.library.custom

/**
 * Guards against double taps; the older lordador module already has it.
 */
typealias ClickUtils = lordador.utils.ClickUtils
