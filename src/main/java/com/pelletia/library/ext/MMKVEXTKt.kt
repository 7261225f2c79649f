/*
 * Typed accessors over the get and put key-value helpers for persisted flags and a JSON-encoded
 * string map. Per-item flags put an id into a key template, giving each type or theme its own
 * entry.
 */
package com.pelletia.library.ext

import com.blankj.utilcode.util.GsonUtils
import com.pelletia.library.custom.get
import com.pelletia.library.custom.put

//是否设置过某个界面的壁纸 第一次进入APP是 false

private const val IS_HAS_SETTING_THEME_KEY = "is_has_setting_theme_%s_key"

/**
 * Returns false until a value is saved; for example, type 3 reads the key
 * is_has_setting_theme_3_key.
 */
fun getIsHasSettingTheme(settingType: Int): Boolean =
    get<Boolean>(String.format(IS_HAS_SETTING_THEME_KEY, settingType.toString()), false)

fun saveIsHasSettingTheme(settingType: Int, isSetting: Boolean) =
    put(String.format(IS_HAS_SETTING_THEME_KEY, settingType.toString()), isSetting)


private const val IS_SHOW_NOT_SUPPORT_SET_WALLPAPER_HINT_KEY = "is_show_not_support_set_wallpaper_hint_key"


fun getIsShowNotSupportSetWallPaper(): Boolean =
    get<Boolean>(IS_SHOW_NOT_SUPPORT_SET_WALLPAPER_HINT_KEY, false)


fun saveIsShowNotSupportSetWallPaper(isHint: Boolean) =
    put(IS_SHOW_NOT_SUPPORT_SET_WALLPAPER_HINT_KEY, isHint)


private const val THEME_DETAIL_IS_SHOW_GUIDE_KEY = "theme_detail_is_show_guide_%s_key"

/**
 * Defaults to true, unlike the other flags, so the guide shows until false is saved.
 */
fun getThemeDetailShowGuideState(themeId: Int): Boolean =
    get<Boolean>(String.format(THEME_DETAIL_IS_SHOW_GUIDE_KEY, themeId), true)

fun saveThemeDetailShowGuideState(themeId: Int, isShow: Boolean) =
    put(String.format(THEME_DETAIL_IS_SHOW_GUIDE_KEY, themeId), isShow)


private const val SAVE_LOCAL_SYSTEM_APP_PACKAGE_KEY = "save_local_system_app_package_key"


fun getLocalSystemAppPackageMap(): HashMap<String, String> {
    val json = get<String>(SAVE_LOCAL_SYSTEM_APP_PACKAGE_KEY, "")
    // An empty string means nothing was saved yet, so a fresh empty map is returned.
    return if (json.isEmpty()) {
        HashMap()
    } else {
        GsonUtils.fromJson<HashMap<String, String>>(json, HashMap::class.java)
    }

}

fun saveLocalSystemAppPackageMap(map: HashMap<String, String>) =
    put(SAVE_LOCAL_SYSTEM_APP_PACKAGE_KEY, GsonUtils.toJson(map))
