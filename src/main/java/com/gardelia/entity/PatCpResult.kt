/*
 * Wraps one optional PatPhotoBean named photo, which defaults to null.
 */
package com.gardelia.entity

import com.pelletia.library.api.PatPhotoBean

data class PatCpResult(val photo: PatPhotoBean? = null)
