/*
 * Requests one location fix from the AMap SDK for sign-in use and stores the longitude and
 * latitude through AppCommonDataExt. Each call builds its own client, which destroys itself after
 * its first callback; the option is created lazily and shared. The optional listener gets true
 * only for a fix with error code 0, and false for a failed fix or a thrown exception.
 */
package com.pelletia.library.custom

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.pelletia.library.AppLifecyclesImpl

object LocationAMap {
    private val option by lazy {
        AMapLocationClientOption().apply {
            locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        }
    }

    fun getLocation(listener: ((Boolean) -> Unit)? = null) {
        try {
            val client = AMapLocationClient(AppLifecyclesImpl.appContext)
            client.setLocationOption(option)
            client.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(location: AMapLocation?) {
                    // A null location or any non-zero errorCode counts as failure and saves
                    // nothing.
                    if (location != null && location.errorCode == 0) {
                        AppCommonDataExt.saveLocation(location.longitude, location.latitude)
                        listener?.invoke(true)
                    } else {
                        loggerE("定位失败")
                        listener?.invoke(false)
                    }
                    client.onDestroy()
                }

            })
            //启动定位
            client.startLocation()
        } catch (ex: Exception) {
            ex.printStackTrace()
            listener?.invoke(false)
        }
    }
}
