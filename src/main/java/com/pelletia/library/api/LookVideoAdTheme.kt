package com.pelletia.library.api

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The ObjectBox entity that LookVideoAdTheme_ and its cursor describe: a theme id with the time it
 * was stored (databaseId is the box key).
 */
@Entity
data class LookVideoAdTheme(
    @Id var databaseId: Long = 0,
    var id: String? = null,
    var time: Long = 0
)
