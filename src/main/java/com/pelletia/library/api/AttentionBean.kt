package com.pelletia.library.api

/**
 * The follow result is the one the older find module already has.
 */
typealias AttentionBean = find.bean.AttentionBean
