/*
 * Returns whether the device reports any camera. If it reports none, shows a toast and returns
 * false.
 */
package xjl.prettyqr.utils

import android.content.Context
import android.content.pm.PackageManager
import com.common.ToastUtils

/**
 * 检查设备是否有摄像头。
 */
fun checkCameraHardware(context: Context): Boolean {
	return when {
		context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) -> {
			true
		}
		else -> {
			// 没有摄像头硬件
			ToastUtils.show("设备没有摄像头摄像头")
			false
		}
	}
}
