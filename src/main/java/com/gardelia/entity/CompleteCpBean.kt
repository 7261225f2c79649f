/*
 * Pairs a fixed cp_id with an optional src that can be changed later.
 */
package com.gardelia.entity

data class CompleteCpBean(val cp_id: Int, var src: String? = null)
