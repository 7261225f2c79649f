/*
 * Wraps one optional PatDeskBean named latest, which defaults to null.
 */
package com.gardelia.entity

import com.pelletia.library.api.PatDeskBean

data class PatDeskResult(val latest: PatDeskBean? = null)
