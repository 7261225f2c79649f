package com.pelletia.library.api

/**
 * The level (value and badge image) is the one the older find module already has.
 */
typealias LevelBean = find.model.LevelBean
