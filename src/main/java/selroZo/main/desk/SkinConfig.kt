package selroZo.main.desk

import com.pelletia.library.custom.get
import com.pelletia.library.custom.put

/**
 * The skin and desk-effect settings, kept in the key-value store: what the setting pages write and
 * what the accessibility service and the overlays read.
 */
class SkinConfig private constructor() {

    /** The skin shown over QQ. */
    var qqUrl: String?
        get() = get(KEY_QQ_URL, "").ifEmpty { null }
        set(value) = put(KEY_QQ_URL, value)

    /** The skin shown over WeChat. */
    var wxUrl: String?
        get() = get(KEY_WX_URL, "").ifEmpty { null }
        set(value) = put(KEY_WX_URL, value)

    /** The skin last applied. */
    var url: String?
        get() = get(KEY_URL, "").ifEmpty { null }
        set(value) = put(KEY_URL, value)

    /** 2 for an image skin, anything else for a video. */
    var type: Int
        get() = get(KEY_TYPE, 0)
        set(value) = put(KEY_TYPE, value)

    var alpha: Float
        get() = get(KEY_ALPHA, 0.15f)
        set(value) = put(KEY_ALPHA, value)

    var volume: Float
        get() = get(KEY_VOLUME, 0f)
        set(value) = put(KEY_VOLUME, value)

    var isOnlyShowInQq: Boolean
        get() = get(KEY_QQ, false)
        set(value) = put(KEY_QQ, value)

    var isOnlyShowInWx: Boolean
        get() = get(KEY_WX, false)
        set(value) = put(KEY_WX, value)

    /** The master switch of the skins. */
    var isTotalShow: Boolean
        get() = get(KEY_TOTAL, false)
        set(value) = put(KEY_TOTAL, value)

    fun setOnlyShowInDesk(show: Boolean) {
        isOnlyShowInDesk = show
    }

    fun setDeskEffectHasChange(changed: Boolean) = put(KEY_DESK_CHANGED, changed)

    /** Set when a desk effect was chosen since the desk window last built its effect. */
    fun getDeskEffectHasChange(): Boolean = get(KEY_DESK_CHANGED, false)

    /** One of DeskEffectBean's types. */
    fun setDeskEffectType(type: Int) = put(KEY_DESK_TYPE, type)

    fun getDeskEffectType(): Int = get(KEY_DESK_TYPE, 0)

    /** The video's local path (video type) or the falling bean as JSON (falling and sky types). */
    fun setDeskEffectUrl(url: String) = put(KEY_DESK_URL, url)

    fun getDeskEffectUrl(): String = get(KEY_DESK_URL, "")

    companion object {
        private const val KEY_QQ_URL = "skin_qq_url"
        private const val KEY_WX_URL = "skin_wx_url"
        private const val KEY_URL = "skin_url"
        private const val KEY_TYPE = "skin_type"
        private const val KEY_ALPHA = "skin_alpha"
        private const val KEY_VOLUME = "skin_volume"
        private const val KEY_QQ = "skin_show_in_qq"
        private const val KEY_WX = "skin_show_in_wx"
        private const val KEY_TOTAL = "skin_total_show"
        private const val KEY_DESK = "desk_effect_show"
        private const val KEY_DESK_CHANGED = "desk_effect_changed"
        private const val KEY_DESK_TYPE = "desk_effect_type"
        private const val KEY_DESK_URL = "desk_effect_url"

        val instance: SkinConfig by lazy { SkinConfig() }

        /** Whether the desk effect is shown over the launcher. */
        var isOnlyShowInDesk: Boolean
            get() = get(KEY_DESK, false)
            set(value) = put(KEY_DESK, value)

        val isOnlyShowInQq: Boolean
            get() = instance.isOnlyShowInQq

        val isOnlyShowInWx: Boolean
            get() = instance.isOnlyShowInWx
    }
}
