/*
 * Launches image picking or camera capture from an activity or a fragment. Each entry point first
 * asks PermissionHelper for storage or camera permission. It starts the target activity only
 * inside the success callback, so the result arrives later in onActivityResult under the given
 * request code. Camera capture builds its output Uri up front from a fixed file in the directory
 * that getTemporaryFilePath prepares, and returns that Uri to the caller. selectLocalPicture
 * instead configures a MediaPickerConfig with a Glide thumbnail loader and opens
 * MediaPickerActivity, and the object keeps no state between calls.
 */
package xjl.prettyqr.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.common.StorageHelper
import com.valmevik.box.corelibrary.utils.PermissionHelper
import com.pelletia.library.utils.RequestPermissionSuccessListener
import talvilia.lib.mediapicker.constant.MediaImagLoader
import talvilia.lib.mediapicker.constant.MediaPickerConfig
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity
import talvilia.lib.mediapicker.ui.listener.PermissionResultListener
import java.io.File
import java.lang.ref.WeakReference

/*--------------------
系统相册和相机工具类
----------------------*/
object MediaSelectorUtils {
	/**
	 * 从相册选取图片
	 * @param context FragmentActivity
	 * @param requestCode 请求码
	 */
	fun startChosePicture(context: FragmentActivity, requestCode: Int = 200) {
		// get() runs while the parameter still holds the activity, so this is non-null whenever an
		// activity was passed.
		val mActyivity = WeakReference(context).get()
		if (mActyivity != null) {
			PermissionHelper.requestStoragePermission(mActyivity, object : RequestPermissionSuccessListener(mActyivity) {
				override fun onRequestPermissionSuccess() {
					val intent = Intent()
					intent.action = Intent.ACTION_PICK
					intent.type = "image/*"
					context.startActivityForResult(intent, requestCode)
				}
			})
		}
	}

	/**
	 * 从相册选取图片
	 * @param fragment Fragment
	 * @param requestCode 请求码
	 */
	fun startChosePicture(fragment: Fragment, requestCode: Int = 200) {
		// A fragment that is not attached to an activity gives null here, so the call silently
		// does nothing and no callback reaches the caller.
		val mActyivity = fragment.activity
		if (mActyivity != null) {
			PermissionHelper.requestStoragePermission(mActyivity, object : RequestPermissionSuccessListener(mActyivity) {

				override fun onRequestPermissionSuccess() {
					val intent = Intent()
					intent.action = Intent.ACTION_PICK
					intent.type = "image/*"
					fragment.startActivityForResult(intent, requestCode)
				}
			})
		}
	}

	/**
	 * 拍照
	 *
	 * @param context FragmentActivity
	 * @param requestCode                  请求码
	 */
	fun startTakePicture(context: FragmentActivity, requestCode: Int = 201): Uri? {
		//文件地址
		val fileUrl = getTemporaryFilePath() + "picture.jpg"
		//图片文件
		val file = File(fileUrl)
		// Every call reuses the same picture.jpg path, so a new capture overwrites the previous
		// one.
		var uri: Uri? = null
		//意图
		val mIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			//7.0之后的添加方式不同，传入(上下文,authority,file)
			uri = FileProvider.getUriForFile(context, "com.box.liaoxingqiu.play.fileprovider", file)
			//对该文件添加临时的读取权限
			mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		} else {
			uri = Uri.fromFile(file);
		}
		val mActyivity = WeakReference(context).get()
		if (mActyivity != null) {
			PermissionHelper.requestCameraPermission(mActyivity, object : RequestPermissionSuccessListener(mActyivity) {
				override fun onRequestPermissionSuccess() {
					/*设置图片生成的位置*/
					mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
					// The camera app writes the photo to the EXTRA_OUTPUT Uri, so the image is
					// read from the returned Uri rather than from the result intent.
					mActyivity.startActivityForResult(mIntent, requestCode)
				}
			})
		}
		// The Uri is returned at once, before permission is granted or a photo exists, and also
		// when the request is denied. Keep it until onActivityResult arrives for requestCode.
		return uri
	}

	/**
	 * 拍照
	 *
	 * @param fragment Fragment
	 * @param requestCode     请求码
	 */
	fun startTakePicture(fragment: Fragment, requestCode: Int = 201
	): Uri? {
		//文件地址
		val fileUrl = getTemporaryFilePath() + "picture.jpg"
		//图片文件
		val file = File(fileUrl)
		var uri: Uri? = null
		//意图
		val mIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			//7.0之后的添加方式不同，传入(上下文,authority,file)
			uri = FileProvider.getUriForFile(fragment.activity!!, "com.android.valmevik.lordador.fileprovider", file)
			//对该文件添加临时的读取权限
			mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		} else {
			uri = Uri.fromFile(file);
		}

		val mActyivity = fragment.activity
		if (mActyivity != null) {
			PermissionHelper.requestCameraPermission(mActyivity, object : RequestPermissionSuccessListener(mActyivity) {
				override fun onRequestPermissionSuccess() {
					/*设置图片生成的位置*/
					mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
					fragment.startActivityForResult(mIntent, requestCode)
				}
			})
		}
		return uri
	}

	/**
	 * 获取临时文件夹目录
	 */
	fun getTemporaryFilePath(): String {
		// The path ends in a slash, so callers append a file name directly, as in
		// getTemporaryFilePath() + "picture.jpg".
		val fileUrl = StorageHelper.PathUtils.getRootPath(true) + "lx/temporary/"
		// The .nomedia marker keeps the media scanner from listing these temporary pictures in
		// galleries.
		val mFile = File(fileUrl + "/.nomedia")
		if (!mFile.exists()) {
			if (!mFile.parentFile.exists()) {
				mFile.parentFile.mkdirs()
			}
			// A failed create, like a failed mkdirs, is ignored, and the path is returned anyway.
			try {
				mFile.createNewFile()
			} catch (e: Exception) {
			}
		}
		return fileUrl
	}

	/**
	 * 获取本地图片或视频
	 *
	 * @param activity activity
	 * @param num 最大选取资源数
	 * @param isVideo 是否选取视频
	 * @param requestCode
	 */
	fun selectLocalPicture(activity: FragmentActivity, num: Int, isVideo: Boolean = false, requestCode: Int = 200
	) {
		// Unlike startChosePicture, this has no null check, so the activity must still be live.
		PermissionHelper.requestStoragePermission(activity, object : RequestPermissionSuccessListener(activity) {
			override fun onRequestPermissionSuccess() {
				openAlbumHasPermission(activity, isVideo, num, requestCode)
			}
		})
	}

	//打开相册，选择视频时 isVideo = true
	private fun openAlbumHasPermission(activity: Activity, isVideo: Boolean, max: Int, requestCode: Int) {
		//图片加载器
		val imageLoader = object : MediaImagLoader() {
			// The picker calls this for each thumbnail. Glide loads the path resized to 300 by 600
			// pixels and shows the gray background colour while loading and on error.
			override fun displayImage(context: Context, path: String, imageView: ImageView) {
				Log.d("MediaImagLoader", "path:$path")
				Glide.with(context).load(path).apply(
					RequestOptions().placeholder(R.color.common_gray_bg)
						.error(R.color.common_gray_bg)
						.override(300, 600)
				).into(imageView)
			}
		}

		val builder = MediaPickerConfig.Builder(activity, imageLoader)
		if (isVideo) {
			builder.setMediaType(1)// 0选择照片 1视频
			builder.setSingleSelect(true)//是否多选
			builder.setTitle("选择视频")//标题
			builder.setMaxDuration(50)//--视频
			builder.setMaxCount(max) //最多可选数量
		} else {
			builder.setMediaType(0)// 0选择照片 1视频
			builder.setSingleSelect(true)//是否多选
			builder.setMaxCount(max) //最多可选数量
			builder.setTitle("选择图片")//标题
		}

		builder.setAllowEdit(false)// the builder's camera flag off: a shot is not returned at once
		builder.setIcon(R.mipmap.common_ic_back)//返回键icon
		builder.setTitleColor(R.color.common_white)//标题字体颜色
		builder.setPrimaryColor(R.color.mp_header_background)//标题背景色
		builder.setAccentColor(R.color.mp_accent_color)//点击之后字体颜色
		// requestCode is passed through so the picker's result can be matched in the caller.
		MediaPickerActivity.start(activity, builder.build(), requestCode, object : PermissionResultListener {
			override fun onRequestPermissionResult(): Boolean {
				return true
			}
		})
	}

}
