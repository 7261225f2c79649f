/*
 * Immutable record of one tool entry, holding integer ids, sort keys and flags plus optional text
 * and image strings.
 */
package com.pelletia.library.api

/**
 * Only the six String fields default to null, so every Int field must be given when constructing.
 */
data class Tool(

	val action_id: Int,

	val extra: String? = null,

	val find_sort: Int,

	val hot_sort: Int,

	val id: Int,

	val is_record: Int,

	val lock_type: Int,

	val module: Int,

	val recommend_sort: Int,

	val save_lock_type: Int,

	val search_sort: Int,

	val status: Int,

	val sub_icon_type: Int,

	val tool_desc: String? = null,

	val tool_icon: String? = null,

	val tool_name: String? = null,

	val tool_preview: String? = null,

	val tool_preview_conf: String? = null
)
