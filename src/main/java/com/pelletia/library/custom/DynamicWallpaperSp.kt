/*
 * Stores the dynamic wallpaper settings (on/off switch, video path, sound flag and volume value)
 * and reads them back with the fallbacks false, empty string and 0f.
 */
package com.pelletia.library.custom

object DynamicWallpaperSp {

    private const val DYNAMIC_WALLPAPER_SWITCH = "dynamic_wallpaper_switch"
    private const val VOICE = "voice"
    private const val PATH = "path"
    private const val KEY_VOICE_VALUE = "KEY_VOICE_VALUE"

    fun saveDynamicSwitch(open: Boolean) {
        put(DYNAMIC_WALLPAPER_SWITCH, open, true)
    }

    fun getDynamicSwitch(): Boolean {
        return get(DYNAMIC_WALLPAPER_SWITCH, false, true)
    }
    fun getVideoUrl(): String {
        return get(PATH, "", true)
    }
    fun saveVideoUrl(path :String) {
        put(PATH, path, true)
    }
    fun saveVoice(voice : Boolean) {
        put(VOICE, voice, true)
    }
    fun getVoice() :Boolean {
        return get(VOICE, false, true)
    }
    /**
     * Unlike the other entries, the volume is written and read without the extra true argument, so
     * setter and getter must keep that same form.
     */
    fun saveVoiceValue(voiceValue: Float) {
        put(KEY_VOICE_VALUE, voiceValue)
    }
    fun getVoiceValue(): Float {
        return get(KEY_VOICE_VALUE, 0f)
    }
}
