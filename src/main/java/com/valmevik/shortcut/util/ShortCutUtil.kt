/*
 * Finds installed apps and maps recognised preinstalled apps to "xjl:" keys, resolves their icons,
 * pins launcher shortcuts that open TargetActivity, and sets wallpapers. The system-app scan is
 * cached through saveLocalSystemAppPackageMap and reread through getLocalSystemAppPackageMap, so a
 * new scan runs only when forced or when the cache is empty. getAppIcon checks for those "xjl:"
 * keys before it treats the string as a package name, so keys and real package names can share one
 * field. Each wallpaper method except setLockScreenWallpaper first tries an explicit or
 * user-chosen image activity through a FileProvider Uri and falls back to setWallpaperBitmap when
 * that throws. The only persisted state read here is the shortcut counter in the "shortCut"
 * preference store.
 */
package com.valmevik.shortcut.util

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.RomUtils
import com.dratador.shortcut.core.Executor
import com.dratador.shortcut.core.Shortcut
import com.dratador.shortcut.core.ShortcutAction
import com.dratador.shortcut.core.setIcon
import com.dratador.shortcut.core.setIntent
import com.valmevik.shortcut.R
import com.valmevik.shortcut.activity.TargetActivity
import com.valmevik.shortcut.ui.dialog.PermissionDialog
import com.valmevik.shortcut.net.AppInfo
import com.valmevik.shortcut.net.ShortcutInfo
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.screenSizeHeight
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.ext.getLocalSystemAppPackageMap
import com.pelletia.library.ext.saveLocalSystemAppPackageMap
import common.kit.logging.core.Logger
import java.io.File
import java.io.IOException
import java.util.Locale

object ShortCutUtil {

    /**
     * Opened lazily on first use; in this object its only key is "spShortcutId", the counter used
     * to name shortcuts that have empty labels.
     */
    private val mSpPrivacy: SPUtils by lazy { SPUtils.getInstance("shortCut") }

    private val callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                // 触发创建异步快捷方式回调
                Log.e("devtrace", "onAsyncCreate")
                if (Build.MANUFACTURER.equals("huawei", ignoreCase = true) || Build.MANUFACTURER.equals("samsung", ignoreCase = true)){
                    Log.d("ShortCutUtil", "onAsyncCreate: 系统会提示")
                }
                else{
                    showToastShort("创建成功")
                }
            }
        }
    }

    private fun getFileUri(context: Context, file: File?): Uri {
        val uri: Uri
        //版本的适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是android 7.0及以上，把普通的图片地址的URI转换为FileProvider类型的URI地址
            uri = FileProvider.getUriForFile(
                context,
                "com.android.valmevik.lordador.fileprovider",
                file!!
            )

            //对目标应用临时授权该Uri所代表的文件
            context.grantUriPermission(
                context.packageName,
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    private fun getSpPrivacy(): SPUtils {
        return mSpPrivacy
    }

    /**
     * Returns 0 until createShortcut has saved a value, so the first empty-label shortcut is named
     * "1".
     */
    private fun getShortcutId(): Long {
        return getSpPrivacy().getLong("spShortcutId", 0L)
    }

    /**
     * Gives the key stored on system-app AppInfo entries. The calculator label and any unlisted
     * label map to an empty string. Each label yields one key here, while collectSystemAppPackages
     * can fill two keys for some labels; for example, the memo label gives only
     * "xjl:com.common.memo".
     */
    private fun getXjlKeyForLabel(label: String): String = when (label) {
        "信息" -> "xjl:com.common.message"
        "图库" -> "xjl:com.common.photo1"
        "日历" -> "xjl:com.common.calendar"
        "备忘录" -> "xjl:com.common.memo"
        "设置" -> "xjl:com.common.setting"
        "浏览器" -> "xjl:com.common.browser"
        "电话" -> "xjl:com.common.phone"
        "计算器" -> ""
        "相机" -> "xjl:com.common.camera"
        "相册" -> "xjl:com.common.photo"
        "电子邮件" -> "xjl:com.common.email1"
        "邮件" -> "xjl:com.common.email"
        else -> ""
    }

    /**
     * With force false, the cached map is used only when it is non-empty. An empty scan result is
     * still saved, and the next call scans again because the cache reads back as empty.
     */
    fun getSystemAppPackageMap(force: Boolean = false): HashMap<String,String> {
        var systemAppKeyMap: HashMap<String,String>
        if (force){
            systemAppKeyMap = collectSystemAppPackages()
            saveLocalSystemAppPackageMap(systemAppKeyMap)
        }else{
            systemAppKeyMap = getLocalSystemAppPackageMap()
            if (systemAppKeyMap.isEmpty()){
                systemAppKeyMap = collectSystemAppPackages()
                saveLocalSystemAppPackageMap(systemAppKeyMap)
            }
        }
        return systemAppKeyMap
    }

    /**
     * Builds key → package name for preinstalled apps, matched only by display label. A later
     * package with the same label replaces an earlier one because HashMap put overwrites. Some
     * labels fill two keys, so one gallery-labelled package sets both "xjl:com.common.photo" and
     * "xjl:com.common.photo1".
     */
    private fun collectSystemAppPackages() : HashMap<String,String>{
        var systemAppKeyMap: HashMap<String,String> = HashMap()
        val pm = AppLifecyclesImpl.appContext.packageManager
        //获取手机内所有应用
        var packageInfo: List<PackageInfo>

        // Only packageName and applicationInfo are read below, so either flag yields the same map.
        // The flag choice only changes which extra signing data the system attaches.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            packageInfo = pm.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES); // Flag 看你实际情况而定
        } else {
            packageInfo = pm.getInstalledPackages(PackageManager.GET_SIGNATURES); // Flag 看你实际情况而定
        }

        for (i in packageInfo.indices) {
            val pInfo = packageInfo[i]
            //只处理系统预装的应用程序
            if (pInfo.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM != 0) {
                val appName = pInfo.applicationInfo.loadLabel(
                    pm
                ).toString()
                LogUtils.i("devlog", "appName == $appName  \n packageNamae == ${pInfo.packageName}")


                // These four package names are skipped even when their label matches, so another
                // package with the same label supplies the key instead. The same four are excluded
                // in getInstalledAppInfos.
                if (pInfo.packageName != "com.android.phone" && pInfo.packageName != "com.android.mms.service"
                    && pInfo.packageName != "com.huawei.ohos.camera" && pInfo.packageName != "com.huawei.ohos.photos") {
                    // Labels not listed here add nothing. The calculator label, which
                    // getXjlKeyForLabel and getInstalledAppInfos accept, gets no entry in this
                    // map.
                    when (appName) {
                        "信息" ->  systemAppKeyMap["xjl:com.common.message"] =pInfo.packageName
                        "日历" -> systemAppKeyMap["xjl:com.common.calendar"] =pInfo.packageName
                        "电话" -> systemAppKeyMap["xjl:com.common.phone"] =pInfo.packageName
                        "图库" ->  systemAppKeyMap.apply {
                            put("xjl:com.common.photo" ,pInfo.packageName )
                            put("xjl:com.common.photo1" ,pInfo.packageName )
                        }

                        "相册" ->  systemAppKeyMap.apply {
                            put("xjl:com.common.photo" ,pInfo.packageName )
                            put("xjl:com.common.photo1" ,pInfo.packageName )
                        }
                        "设置" -> systemAppKeyMap["xjl:com.common.setting"] =pInfo.packageName
                        "相机" -> systemAppKeyMap["xjl:com.common.camera"] =pInfo.packageName
                        "便签" -> systemAppKeyMap.apply {
                            put("xjl:com.common.memo" ,pInfo.packageName )
                            put("xjl:com.common.memo1" ,pInfo.packageName )
                        }
                        "备忘录" -> systemAppKeyMap.apply {
                            put("xjl:com.common.memo" ,pInfo.packageName )
                            put("xjl:com.common.memo1" ,pInfo.packageName )
                        }
                        "浏览器" -> systemAppKeyMap["xjl:com.common.browser"] =pInfo.packageName
                        "电子邮件" -> systemAppKeyMap.apply {
                            put("xjl:com.common.email1" ,pInfo.packageName )
                            put("xjl:com.common.email" ,pInfo.packageName )
                        }
                        "邮件" -> systemAppKeyMap.apply {
                            put("xjl:com.common.email1" ,pInfo.packageName )
                            put("xjl:com.common.email" ,pInfo.packageName )
                        }
                    }
                }
            }
        }
        return systemAppKeyMap
    }

    //获取应用图标byte数组
    fun getIconBytes(context: Context, packageName: String, bitMapSize: Int): ByteArray {
        // getAppIcon never returns null on its paths here; when a lookup fails it returns the
        // framework default icon. The drawable is rasterised and then encoded to bytes by
        // ImageUtils.
        val iconBitmap = ImageUtils.drawable2Bitmap(getAppIcon(context,packageName))
        return ImageUtils.bitmap2Bytes(iconBitmap)
    }

    fun getAppIcon(context: Context, appPackage: String): Drawable? {

        try {
            // The bundled mipmaps are returned before any PackageManager lookup, so an "xjl:" key
            // never reaches getPackageInfo. "xjl:com.common.memo1" is not listed, so it falls
            // through to the package lookup, fails, and gets the default icon from the catch
            // block.
            when (appPackage) {
                "xjl:com.common.calendar" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_setting_default_icon)
                "xjl:com.common.setting" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_setting_default_icon)
                "xjl:com.common.message" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_message_default_icon)
                "xjl:com.common.memo" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_memo_default_icon)
                "xjl:com.common.photo1" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_photo_default_icon)
                "xjl:com.common.photo" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_photo_default_icon)
                "xjl:com.common.browser" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_browser_default_icon)
                "xjl:com.common.phone" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_phone_default_icon)
                "xjl:com.common.email" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_email_default_icon)
                "xjl:com.common.email1" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_email_default_icon)
                "xjl:com.common.camera" ->
                    return ContextCompat.getDrawable(context, R.mipmap.short_camera_default_icon)
                else -> {

                }
            }
            // For a comma-separated value only the second element is used as the package, so
            // "a,com.example.app" loads the icon of com.example.app. With "a," the element is
            // empty, the lookup throws, and the default icon is returned.
            if (appPackage.contains(",")) {
                val pkgArr = appPackage.split(",")
                return context.packageManager.getPackageInfo(pkgArr[1], 0).applicationInfo
                    .loadIcon(context.packageManager)
            } else {
                val pcgInfo = context.packageManager.getPackageInfo(appPackage, 0)
                val res = context.packageManager.getResourcesForApplication(pcgInfo.applicationInfo)
                // A zero icon id means the app declares no icon, so the framework default id is
                // used. It is resolved through the app's Resources, which also resolve framework
                // ids.
                val icon: Int = pcgInfo.applicationInfo.icon

                return res.getDrawable(
                    if (icon == 0) android.R.drawable.sym_def_app_icon else icon
                )
            }
        } catch (e: Exception) {
            // Any failure, such as an uninstalled package or a missing resource, is logged and
            // answered with the framework default icon rather than null.
            loggerE(e.localizedMessage ?: e.message ?: "")
            return ContextCompat.getDrawable(context, android.R.drawable.sym_def_app_icon)
        }

    }

    /**
     * 获取已安装应用程序的信息，包括已安装的系统程序
     */
    fun getInstalledAppInfos(context: Context): MutableList<AppInfo> {
        // User apps are all kept, with a null key. Preinstalled apps are kept only when their
        // label is in the fixed list and their package is not one of the four excluded names. An
        // exception stops the loop and returns only the entries added so far.
        val appInfos = mutableListOf<AppInfo>()
        try {
            val pm = context.packageManager
            val list: List<PackageInfo>
            // 获取应用程序信息，包括没有启动图标的应用程序
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                list = pm.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                list = pm.getInstalledPackages(PackageManager.GET_SIGNATURES)
            }
            for (i in list.indices) {
                val pi = list[i]
                val icon = pi.applicationInfo.icon
                // This id belongs to the owning app's resources. It is replaced by the framework
                // default mipmap only when the app declares no icon.
                val icon2 = if (icon == 0) {
                    android.R.mipmap.sym_def_app_icon
                } else {
                    icon
                }
                var appName = pi.applicationInfo.loadLabel(pm).toString()

                if ((pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    val packageName = pi.packageName
                    // The app's own package gets a fixed display name, and the search fields below
                    // are computed from that name.
                    if ("com.android.valmevik.lordador".equals(packageName, ignoreCase = true)) {
                        appName = "小精灵"
                    }
                    // searchName, the first letter and the initials come from PinyinUtils applied
                    // to the label, presumably to support searching by label.
                    val searchName = PinyinUtils.getPinyinWithReplace(appName)
                    val pinyin = PinyinUtils.getFirstLetter(appName)
                    val spellName = PinyinUtils.getPinyinInitials(appName)
                    val appInfoModel = AppInfo(appName, null, icon2, packageName, null, pi.versionCode, pi.versionName, null, searchName, spellName, pinyin)
                    appInfos.add(appInfoModel)
                } else {
                    // systom applications
                    Log.d("devlog", "appName == $appName \n packageName == ${pi.packageName}")
                    // Excluded before any pinyin work, matching the exclusions in
                    // collectSystemAppPackages.
                    if(pi.packageName == "com.android.phone" || pi.packageName == "com.android.mms.service" || pi.packageName == "com.huawei.ohos.camera" || pi.packageName == "com.huawei.ohos.photos"){
                        continue
                    }
                    // The continue inside the when expression skips every preinstalled app whose
                    // label is not listed.
                    val packageName = when (appName) {
                        "电话", "邮件", "浏览器", "计算器", "信息", "图库", "电子邮件", "相册", "设置", "相机", "备忘录", "日历" -> pi.packageName
                        else -> continue
                    }
                    val searchName = PinyinUtils.getPinyinWithReplace(appName)
                    val pinyin = PinyinUtils.getFirstLetter(appName)
                    val spellName = PinyinUtils.getPinyinInitials(appName)
                    // Unlike user apps, system entries carry the "xjl:" key from getXjlKeyForLabel
                    // in the fifth argument; for the calculator label that key is an empty string.
                    val appInfoModel = AppInfo(
                        appName,
                        null,
                        icon2,
                        packageName,
                        getXjlKeyForLabel(appName),
                        pi.versionCode,
                        pi.versionName,
                        null,
                        searchName,
                        spellName,
                        pinyin
                    )
                    if (pi.packageName != "com.android.phone" && pi.packageName != "com.huawei.ohos.camera"
                        && pi.packageName != "com.huawei.ohos.photos"
                    ) {
                        appInfos.add(appInfoModel)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appInfos
    }


    /**
     * 创建桌面快捷方式
     */
    fun createShortcut(
        context: Context,
        item: ShortcutInfo,
        fragmentManager: FragmentManager,
        refreshPermission : Boolean = false,
        isPermission : Boolean = true
    ) {

        // Pinning needs the caller in the foreground, so in the background the call only logs and
        // nothing is created or retried.
        if (!AppUtils.isAppForeground()) {
            Logger.getInstance()
                .log("Shortcut", "Calling application must have a foreground activity or a foreground service")
            return
        }
        // The icon is decoded from item.drawableRes. A null or zero-sized bitmap makes the whole
        // method do nothing, with no callback or message.
        val drawable = ImageUtils.getBitmap(item.drawableRes)

        if (drawable != null && drawable.width != 0 && drawable.height != 0) {

            //获取系统默认的图标尺寸
            val iconSize =
                context.resources.getDimension(android.R.dimen.app_icon_size).toInt()

            // The stored counter is read here and saved back when an empty label uses it. If it
            // holds 4, an empty label becomes "5".
            val shortcutId = getShortcutId() + 1


            // The label is also the shortcut id, so pinning a second item with an equal label
            // targets the same shortcut. Empty labels get a new number from the stored counter,
            // and the counter is saved only on this branch.
            if (TextUtils.isEmpty(item.label)) {
                item.label = shortcutId.toString()
                getSpPrivacy().put("spShortcutId", shortcutId)
            } else if (item.label == "小精灵美化") {
                // This exact label is stored with a trailing dot. The changed string becomes both
                // the id and the short label, and item keeps the change after the call.
                item.label = "小精灵美化."
            }
                // setLongLived is called with no argument, the form defined on
                // ShortcutInfoCompat.Builder.
                val shortCutBuilder =
                    ShortcutInfoCompat.Builder(context, item.label)
                        .setShortLabel(item.label)
                        .setLongLived()

                val bitmap = drawable?.let {
                    // The icon is scaled to the framework launcher icon size without filtering;
                    // for example, a 512×512 source and a 48-pixel size yield a 48×48 bitmap. The
                    // drawable has already been checked non-null, so the !! below cannot fail.
                    Bitmap.createScaledBitmap(
                        it,
                        iconSize,
                        iconSize,
                        false
                    )
                }

                //注意：这里是主要实现代码
                shortCutBuilder.setIcon(
                    bitmap!!, context, true
                )

            // The shortcut always opens TargetActivity, and the package string from item travels
            // as the "APP_PACKAGE" extra.
            val shortcutIntent = Intent(context,TargetActivity::class.java)

            shortcutIntent.putExtra("APP_PACKAGE", item.packageName)

            //注意：这里是主要实现代码
            shortCutBuilder.setIntent(shortcutIntent, Intent.ACTION_VIEW)

            // The owning activity is set on the shortcut unless RomUtils identifies that one ROM.
            if (!RomUtils.isMeizu()) {
                shortCutBuilder.setActivity(ComponentName(context, TargetActivity::class.java))
            }

            val shortCutInfo = shortCutBuilder.build()
            //注意：这里是主要实现代码
            Shortcut.getSingleInstance()
                .requestPinShortcut(context, shortCutInfo, refreshPermission = refreshPermission, action = object : ShortcutAction() {
                    // Nothing is done on create here; any create message must come from the
                    // Shortcut library itself.
                    override fun onCreateAction(
                        isSuccess: Boolean,
                        requestCode: Int,
                        executor: Executor
                    ) {
                    }

                    // On update a toast is shown and notifyCreate is called with an empty id and
                    // the same text.
                    override fun onUpdateAction(isSuccess: Boolean) {
                        showToastShort("更新成功")

                        Shortcut.getSingleInstance().notifyCreate("", "更新成功")
                    }

                    // Called when the library needs launcher permission. When isPermission is
                    // false the request is dropped silently.
                    override fun showPermissionDialog(
                        context: Context,
                        requestCode: Int,
                        executor: Executor

                    ) {
                        val distinglu = screenSizeHeight

                        if (isPermission){
                            // Confirming the dialog calls createShortcut again with
                            // refreshPermission true and isPermission left at true. If permission
                            // is still missing, the dialog can appear again, once per
                            // confirmation.
                            PermissionDialog.show(fragmentManager) {
                                //创建快捷方式
                                createShortcut(context, item, fragmentManager, true)
                            }
                        }
                    }
                })
        }
    }

    /**
     * On API 24 and above only the lock-screen wallpaper is set, using the whole image (null crop)
     * with backup allowed. Below API 24 the caller's beforeNFunc runs instead.
     */
    fun setLockScreenWallpaper(context: Context, path: String, beforeNFunc: () -> Unit) {
        // 在这里处理在锁屏界面上设置壁纸的逻辑
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val wallpaperManager = WallpaperManager.getInstance(context.applicationContext)
                // 读取壁纸图片
                val bitmap =ImageUtils.getBitmap(path)
                // Any exception here, including a failed decode, lands in the empty catch, so the
                // success toast is skipped and the caller gets no signal.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)

                showToastShort("锁屏壁纸设置成功")
            }else{
                beforeNFunc()
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    //通过OPPO的方式设置壁纸
    fun setWallpaperViaOppo(context: Context, path: String) {
        // Opens a fixed gallery component with the image Uri. If the component is missing, or the
        // Uri cannot be built, the catch sets the home wallpaper directly through
        // setWallpaperBitmap.
        try {
            val mimeType = "image/*"
            //通过系统自带的图库的方式设置壁纸
            val pName = "com.coloros.gallery3d" //这里写包名
            val cName = "com.oppo.gallery3d.app.Wallpaper"
            val cn = ComponentName(
                pName,
                cName
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            val pictureUri = File(path)
            // The mime type is passed both as the Intent type and as a "mimeType" extra for the
            // receiving activity.
            intent.setDataAndType(getFileUri(context, pictureUri), mimeType)
            intent.putExtra("mimeType", mimeType)
            intent.component = cn
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            setWallpaperBitmap(context, path)
        }
    }

    //通过SFT的方式设置壁纸
    fun setWallpaperViaAttach(context: Context, path: String) {
        // ACTION_ATTACH_DATA with no component lets the system offer any app that accepts images,
        // so the user chooses the handler. setWallpaperBitmap is used only when the launch throws.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_ATTACH_DATA
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // FLAG_ACTIVITY_NEW_DOCUMENT is set only in this method, so the handler opens in its
            // own document task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            // 获取图片资源
            intent.setDataAndType(getFileUri(context, File(path)), "image/*")
            context.startActivity(intent) // 启动Intent
        } catch (e: Exception) {
            e.printStackTrace()
            setWallpaperBitmap(context, path)
        }
    }

    //通过VIVO的方式设置壁纸
    fun setWallpaperViaVivo(context: Context, path: String) {
        try {
            // When SDKUtil.isAfter31() is true, no activity is launched and WallpaperManager is
            // used directly.
            if (SDKUtil.isAfter31()){
                setWallpaperBitmap(context, path)
            }else{
                val pName = "com.vivo.gallery" //这里写包名
                val cName = "com.android.gallery3d.app.Wallpaper"
                val cn = ComponentName(
                    pName,
                    cName
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setDataAndType(getFileUri(context, File(path)), "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = cn
                context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            setWallpaperBitmap(context, path)
        }
    }

    //使用WallpaperManager的方式设置位图
    fun setWallpaperBitmap(context: Context, path: String) {
        // 创建WallpaperManager的单例实例
        val wallpaperManager: WallpaperManager =
            WallpaperManager.getInstance(context.applicationContext)
        // Only IOException is caught here; any other exception reaches the caller, including
        // callers that invoke this from their own catch blocks. Nothing in this method shows a
        // message or reports success.
        try {
            val bitmap = ImageUtils.getBitmap(path)
            // 设置位图为壁纸
            wallpaperManager.setBitmap(bitmap)
        } catch (e: IOException) {
            // 打印异常信息
            e.printStackTrace()
        }
    }

    //通过小米的方式设置壁纸
    fun setWallpaperViaMiui(context: Context, path: String) {
        // Uses a custom action aimed at an explicit theme-manager activity, with the same
        // read/write grants and mimeType extra as the other gallery paths. Any failure falls back
        // to setWallpaperBitmap.
        try {
            val mimeType = "image/*"
            val pName = "com.android.thememanager" //这里写包名
            val cName =
                "com.android.thememanager.activity.WallpaperDetailActivity"

            val cn = ComponentName(
                pName,
                cName
            )
            val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(getFileUri(context, File(path)), mimeType)
            intent.putExtra("mimeType", mimeType)
            intent.component = cn

            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            setWallpaperBitmap(context, path)
        }
    }

    fun setWallpaperForDevice(context: Context, path: String) {
        try {
            //在这里对设备型号进行判断并调用对应的设置方式
            if (DeviceUtils.getModel().uppercase(Locale.ROOT) == "CAM-AN00") {
                setWallpaperBitmap(context, path)
            } else {
                // All other models try the generic gallery wallpaper activity. When that component
                // is missing, startActivity throws and the catch below falls back to
                // WallpaperManager.
                val cn = ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setDataAndType(getFileUri(context, File(path)), "image/*")
                intent.putExtra("mimeType", "image/*")
                intent.component = cn
                context.startActivity(intent)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            setWallpaperBitmap(context, path)
        }
    }

}
