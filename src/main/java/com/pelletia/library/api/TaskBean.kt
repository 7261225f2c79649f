/*
 * Groups two optional lists of tasks: daily entries and new entries.
 */
package com.pelletia.library.api

data class TaskBean(
    val daily: List<DailyTaskBean>?,
    val new: List<NewTaskBean>?
)
