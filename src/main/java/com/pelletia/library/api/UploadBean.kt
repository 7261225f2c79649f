/*
 * Mutable pair of a file path and its MIME type.
 */
package com.pelletia.library.api

data class UploadBean(var path: String, var mimeType: String)
