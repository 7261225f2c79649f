/*
 * Request body passed to beginCp; src and preview are optional, and every field is mutable.
 */
package com.gardelia.entity

data class BeginCpBean constructor(
    var target_uid: Int,
    var type: Int,
    var s_type: Int,
    var src: String? = null,
    var preview: String? = null
)
