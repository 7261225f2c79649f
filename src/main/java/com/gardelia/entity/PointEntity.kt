/*
 * Holds a mutable position and whether it is currently selected.
 */
package com.gardelia.entity

data class PointEntity(
    var position: Int = 0,
    var isSelected: Boolean = false
) {
}
