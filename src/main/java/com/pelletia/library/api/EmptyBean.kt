/*
 * Plain data holder with a single non-null string field named data.
 */
package com.pelletia.library.api

data class EmptyBean(val data: String)
