/*
 * Holds an act_type code, mutable Group entries and a separate size.
 */
package com.valmevik.shortcut.net

data class AnimationGroup(val act_type: Int, val groups: MutableList<Group>, val size: Int)
