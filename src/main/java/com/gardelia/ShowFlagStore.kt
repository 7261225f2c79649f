/*
 * Keeps one persisted boolean for each introductory hint (WhatDoing, pose, CP, effect, emoji)
 * through the library get/put helpers. Each read defaults to false until its mark method stores
 * true.
 */
package com.gardelia

import com.pelletia.library.custom.get
import com.pelletia.library.custom.put

object ShowFlagStore {
    // 是否展示过 WhatDoing
    fun hasShownWhatDoing(): Boolean = get("KEY_HAS_SHOW_WHAT_DOING", false)
    /**
     * Only true is ever written here; no method in this object clears a flag.
     */
    fun markWhatDoingShown() {
        put("KEY_HAS_SHOW_WHAT_DOING", true)
    }

    // 是否展示过动作
    fun hasShownPose(): Boolean = get("KEY_HAS_SHOW_POSE", false)
    fun markPoseShown() {
        put("KEY_HAS_SHOW_POSE", true)
    }

    // 是否展示过 CP
    fun hasShownCp(): Boolean = get("KEY_HAS_SHOW_CP", false)
    fun markCpShown() {
        put("KEY_HAS_SHOW_CP", true)
    }

    // 是否展示过 Effect
    fun hasShownEffect(): Boolean = get("KEY_HAS_SHOW_EFFECT", false)
    fun markEffectShown() {
        put("KEY_HAS_SHOW_EFFECT", true)
    }

    // 是否展示过表情
    fun hasShownEmoji(): Boolean = get("KEY_HAS_SHOW_EMOJI", false)
    fun markEmojiShown() {
        put("KEY_HAS_SHOW_EMOJI", true)
    }
}
