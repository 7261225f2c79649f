/*
 * Wraps a list of widget type entries in one object.
 */
package com.pelletia.library.api

data class WidgetsTypeBean(val list: List<WidgetsTypeList>)
