/*
 * Builds ACTION_SEND intents that share images (from a file path, a drawable resource id or a
 * Bitmap) and plain text, optionally pinned to a package/activity pair from the SHARE_TYPE_*
 * arrays, and starts them from the caller's Activity or Context. The private getShare*Intent
 * builders produce the bare intent, and the public methods add a component, extras and a request
 * code. Most of them catch the launch failure and show a target-specific toast through
 * ShowShareErrTost. The class also opens an app-store detail page chosen by device vendor through
 * RomUtils, and copies an asset into the cache directory so it can be shared as a file.
 */
package lordador.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.AppConfig;
import com.common.AppContextHolder;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import net.garrilor.kt.interceptor.AuthCode;
import com.blankj.utilcode.util.RomUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SystemShareUtils {
 
	/**
	 * Each SHARE_TYPE_* array holds the target package at index 0 and the activity class at index
	 * 1; index 0 is also the key ShowShareErrTost switches on. The arrays are public and
	 * non-final, so reassigning one changes every method that reads it.
	 */
	public static String[] SHARE_TYPE_WX = {"com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI"};//微信分享的包名称和类名
	public static String[] SHARE_TYPE_QQ = {"com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity"};//qq分享的包名称和类名
	/**
	 * Same package as SHARE_TYPE_WX but a different activity, so a failed WXQ share shows the same
	 * toast as a WX one.
	 */
	public static String[] SHARE_TYPE_WXQ = {"com.tencent.mm","com.tencent.mm.ui.tools.ShareToTimeLineUI"};//微信朋友圈分享的包名称和类名
	public static String[] SHARE_TYPE_SINA = {"com.sina.weibo","com.sina.weibo.composerinde.ComposerDispatchActivity"};//新浪微博分享的包名称和类名

	/**
	 * Request codes passed to startActivityForResult so the caller's onActivityResult can tell
	 * which target answered; shareImageForResult and shareTextForResult take any code the caller
	 * picks instead.
	 */
	public final static int REUSLT_CODE_WX = 1000;
	public final static int REUSLT_CODE_QQ = 1001;
	public final static int REUSLT_CODE_WXQ = 1002;
	public final static int REUSLT_CODE_SINA = 1003;
	

	/**
	 * 分享到微信
	 * @param activity
	 * @param filePath 文件的路径
	 * @param  content 描述 
	 */
	public static void shareImgWx(Activity activity ,String filePath,String content){
		try{
			Intent imageIntent = getShareImageIntent(filePath);
			// setClassName below also sets the component, so the intent resolves to exactly that
			// activity rather than to any matching activity in the package.
			imageIntent.setPackage(SHARE_TYPE_WX[0]);
			imageIntent.setClassName(SHARE_TYPE_WX[0], SHARE_TYPE_WX[1]);
			// Any exception lands in the catch, including a FileProvider rejection from
			// getShareImageIntent or ActivityNotFoundException when the package is not installed.
			activity.startActivity(imageIntent);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}

	/**
	 * 分享到微信
	 * @param activity
	 * @param resId 资源 id
	 * @param  content 描述
	 */
	public static void shareImgWx(Activity activity ,int resId,String content){
		try{
			// The stream URI is an android.resource URI into this app's own package, built by
			// getResourceUri.
			Intent imageIntent = getShareImageIntent(resId);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_WX[0], SHARE_TYPE_WX[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_WX);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}
	
	/**
	 * 分享到微信
	 * @param activity
	 * @param bitmap 需要分享的 bitmap 对象
	 * @param  content 描述
	 */
	public static void shareImgWx(Activity activity ,Bitmap bitmap,String content){
		try{
			// Each call inserts a new image into the media store; see getShareImageIntent(Bitmap).
			Intent imageIntent = getShareImageIntent(bitmap);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_WX[0], SHARE_TYPE_WX[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_WX);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}
	
	/**
	 * 分享到微信朋友圈
	 * @param activity
	 * @param filePath 文件的路径
	 * @param  content 描述
	 */
	public static void shareImgWxQ(Activity activity ,String filePath,String content){
		try{
			Intent imageIntent = getShareImageIntent(filePath);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_WXQ[0], SHARE_TYPE_WXQ[1]));
			// Among the SHARE_TYPE_WXQ overloads, only this file-path one attaches content, under
			// the extra key "Kdescription".
			imageIntent.putExtra("Kdescription",content);
			activity.startActivity(imageIntent);
		}catch(Exception e){
			// SHARE_TYPE_WX[0] equals SHARE_TYPE_WXQ[0], so the same toast is chosen either way.
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}

	/**
	 * 分享到微信朋友圈
	 * @param activity
	 * @param resId 图片资源管理 id
	 * @param  content 描述
	 */
	public static void shareImgWxQ(Activity activity ,int resId,String content){
		try{
			Intent imageIntent = getShareImageIntent(resId);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_WXQ[0], SHARE_TYPE_WXQ[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_WXQ);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}
	
	/**
	 * 分享到微信朋友圈
	 * @param activity
	 * @param bitmap 分享的 bitmap 对象
	 * @param  content 描述
	 */
	public static void shareImgWxQ(Activity activity ,Bitmap bitmap,String content){
		try{
			Intent imageIntent = getShareImageIntent(bitmap);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_WXQ[0], SHARE_TYPE_WXQ[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_WXQ);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_WX[0]);
		}
	}
	
	/**
	 * 分享到QQ
	 * @param activity
	 * @param filePath 文件的路径
	 */
	public static void shareImgQQ(Activity activity ,String filePath){
		try{
			Intent imageIntent = getShareImageIntent(filePath);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_QQ[0], SHARE_TYPE_QQ[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_QQ);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_QQ[0]);
		}
	}

	/**
	 * 分享到QQ
	 * @param activity
	 * @param resId 资源 id
	 */
	public static void shareImgQQ(Activity activity ,int resId){
		try{
			Intent imageIntent = getShareImageIntent(resId);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_QQ[0], SHARE_TYPE_QQ[1]));
			activity.startActivityForResult(imageIntent,REUSLT_CODE_QQ);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_QQ[0]);
		}
	}
	
	/**
	 * 分享到新浪微博
	 * @param activity
	 * @param filePath 文件的路径
	 * @param content 分享文字描述
	 */
	public static void shareImgSina(Activity activity ,String filePath,String content){
		try{
			Intent imageIntent = getShareImageIntent(filePath);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_SINA[0], SHARE_TYPE_SINA[1]));
			// The text travels in EXTRA_TEXT next to the image in EXTRA_STREAM on the same intent.
			imageIntent.putExtra(Intent.EXTRA_TEXT, content);
			activity.startActivityForResult(imageIntent,REUSLT_CODE_SINA);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_SINA[0]);
		}
	}

	/**
	 * 分享到新浪微博
	 * @param activity
	 * @param resId 资源 id
	 * @param content 分享文字描述
	 */
	public static void shareImgSina(Activity activity ,int resId,String content){
		try{
			Intent imageIntent = getShareImageIntent(resId);
			imageIntent.setComponent(new ComponentName(SHARE_TYPE_SINA[0], SHARE_TYPE_SINA[1]));
			imageIntent.putExtra(Intent.EXTRA_TEXT, content);
			activity.startActivityForResult(imageIntent,REUSLT_CODE_SINA);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_SINA[0]);
		}
	}
	/**
	 * 分享到新浪微博
	 * @param activity
	 * @param content 分享文字描述
	 */
	public static void shareTextSina(Activity activity ,String content){
		try{
			Intent textIntent = getShareTextIntent(content);
			textIntent.setComponent(new ComponentName(SHARE_TYPE_SINA[0], SHARE_TYPE_SINA[1]));
			activity.startActivityForResult(textIntent,REUSLT_CODE_SINA);
		}catch(Exception e){
			ShowShareErrTost(SHARE_TYPE_SINA[0]);
		}
	}

	/**
	 * 通用分享图片
	 * @param activity
	 * @param filePath 文件的路径
	 */
	public static void shareImage(Activity activity ,String filePath){
		// No try/catch here: a FileProvider error or ActivityNotFoundException reaches the caller,
		// and with no component or chooser the system resolves the receiver itself.
		Intent imageIntent = getShareImageIntent(filePath);
		activity.startActivity(imageIntent);
	}

	/**
	 * Shares a file by first copying it into the media store with insertImage and sharing the
	 * returned URI through a chooser titled "分享到", so no FileProvider path setup is involved.
	 * Every exception is logged and becomes one generic toast.
	 */
	public static void shareImageAndroidN(Activity activity , String imgPath){

		try {
			// 由文件得到uri
			Intent share_intent = new Intent();
			share_intent.setAction(Intent.ACTION_SEND);  // 设置分享行为
			share_intent.setType("image/*");  // 设置分享内容的类型
			File file = new File(imgPath);
			// insertImage returns the new entry's URI as a string; sharing the same file twice
			// adds two entries.
			share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null)));
			share_intent = Intent.createChooser(share_intent, "分享到");
			activity.startActivity(share_intent);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show("分享失败!");
		}
	}

	/**
	 * 分享图片到指定程序
	 * @param activity
	 * @param filePath 文件的路径
	 * @param component 分享的目的程序 {与的程序包名和路径}
	 */
	public static void shareImage(Activity activity ,String filePath,String[] component){
		try{
			Intent imageIntent = getShareImageIntent(filePath);
			// component[0] is the package and component[1] the activity; on failure only the three
			// known packages produce a toast, any other package fails with no message.
			imageIntent.setComponent(new ComponentName(component[0], component[1]));
			activity.startActivity(imageIntent);
		}catch(Exception e){
			ShowShareErrTost(component[0]);
		}
	}

	/**
	 * 分享图片（获取目的程序返回结果返回结果值）
	 * @param activity
	 * @param filePath 文件的路径
	 * @param requsetCode 程序结果编码  用于识别返回结果的程序类型
	 */
	public static void shareImageForResult(Activity activity ,String filePath,int requsetCode){
		// Neither pinned nor guarded: the system picks the receiver and any exception propagates
		// to the caller.
		Intent imageIntent = getShareImageIntent(filePath);
		activity.startActivityForResult(imageIntent,requsetCode);
	}

	/**
	 * 分享图片给指定的程序
	 * @param activity
	 * @param filePath 文件的路径
	 * @param requsetCode 程序结果编码  用于识别返回结果的程序类型
	 * @param  component 分享给定的程序 存放  Component[0]=包名{SystemShareUtils.SHARE_TYPE_***}    	Component[1]=类名{SystemShareUtils.SHARE_TYPE_****}
	 * */
	public static void shareImageForResult(Activity activity ,String filePath,int requsetCode,String[] component){
		try{
			Intent imageIntent  =  getShareImageIntent(filePath);
			imageIntent.setComponent(new ComponentName(component[0], component[1]));
			activity.startActivityForResult(imageIntent,requsetCode);
		}catch(Exception e){
			ShowShareErrTost(component[0]);
		}
	}

	/**
	 * 分享文字
	 * @param context
	 * @param content 要分享的数据
	 */
	public static void shareText(Context context ,String content){
		// Works with any Context and, with no try/catch, lets ActivityNotFoundException reach the
		// caller.
		Intent textIntent = getShareTextIntent(content);
		context.startActivity(textIntent);
	}

	/**
	 * 分享文字到指定程序
	 * @param activity
	 * @param content 要分享的数据
	 * @param component {@link SystemShareUtils#SHARE_TYPE_WX}
	 */
	public static void shareText(Activity activity  , String content, String[] component){
		try{
			Intent textIntent = getShareTextIntent(content);
			textIntent.setComponent(new ComponentName(component[0], component[1]));
			activity.startActivity(textIntent);
		}catch(Exception e){
			ShowShareErrTost(component[0]);
		}
	}
	/**
	 * 分享文字（获取程序返回结果）
	 * @param activity
	 * @param content 要分享的数据
	 * @param requsetCode 程序结果编码  用于识别返回结果的程序类型
	 */
	public static void shareTextForResult(Activity activity ,String content,int requsetCode){
		// Like shareText, unguarded; the caller chooses requsetCode to match in onActivityResult.
		Intent textIntent = getShareTextIntent(content);
		activity.startActivityForResult(textIntent,requsetCode);
	}

	/**
	 *  分享文字给指定的程序
	 * @param activity
	 * @param content 要分享的数据
	 * @param requsetCode 程序结果编码  用于识别返回结果的程序类型
	 * @param  component 分享给定的程序 存放  Component[0]=包名{SystemShareUtils.SHARE_TYPE_***}    	Component[1]=类名{SystemShareUtils.SHARE_TYPE_****}
	 */
	public static void shareTextForResult(Activity activity  ,  String content, int requsetCode, String[] component){
		try{
			Intent textIntent = getShareTextIntent(content);
			textIntent.setComponent(new ComponentName(component[0], component[1]));
			activity.startActivityForResult(textIntent,requsetCode);
		}catch(Exception e){
			ShowShareErrTost(component[0]);
		}
	}

	/**
	 * 获取分享图片的意图，7.0 及以上设备通过 FileProvider 获取 uri
	 * @param filePath
	 */
	private static Intent getShareImageIntent(String filePath){
		Intent imageIntent = new Intent();
		// Both branches set the same action and type; they differ only in how the file path
		// becomes a URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// 由文件得到uri
			imageIntent.setAction(Intent.ACTION_SEND);  // 设置分享行为
			imageIntent.setType("image/*");  // 设置分享内容的类型
			// From API 24 (N) a content URI comes from FileProvider with authority applicationId +
			// ".fileprovider", e.g. application id com.x gives com.x.fileprovider. getUriForFile
			// throws IllegalArgumentException when the file lies outside the paths configured for
			// that provider.
			imageIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(AppContextHolder.getContext(), AppConfig.getApplicationId() + ".fileprovider",new File(filePath)));
		} else {
			// 由文件得到uri
			imageIntent.setAction(Intent.ACTION_SEND);  // 设置分享行为
			imageIntent.setType("image/*");  // 设置分享内容的类型
			imageIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
		}
		return imageIntent;
	}

	/**
	 * 获取分享图片的意图
	 * @param resId 图片资源 id
	 */
	private static Intent getShareImageIntent(int resId) {
		Intent imageIntent = new Intent();
		imageIntent.setAction(Intent.ACTION_SEND);  // 设置分享行为
		imageIntent.setType("image/*");  // 设置分享内容的类型
		// The package name comes from the application context, so the URI always points at this
		// app's own resources.
		imageIntent.putExtra(Intent.EXTRA_STREAM, getResourceUri(resId,AppContextHolder.getContext().getPackageName()));
		return imageIntent;
	}
	/***
	 * 获取分享图片的意图
	 * @param bitmap 需要分享的图片 bitmap 对象
	 */
	private static Intent getShareImageIntent(Bitmap bitmap) {
		Intent imageIntent = new Intent();
		imageIntent.setAction(Intent.ACTION_SEND);  // 设置分享行为
		imageIntent.setType("image/*");  // 设置分享内容的类型
		// insertImage stores the bitmap in the media store and returns its URI string, or null
		// when the insert fails; Uri.parse then throws on null, which the calling share method
		// catches.
		imageIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(AppContextHolder.getContext().getContentResolver(), bitmap, null, null)));
		return imageIntent;
	}
	
	/**
	 * 获取的图片资源的 uri 地址
	 * @param resId 图片资源 id
	 * @param pkg 图片资源所处的包名
	 */
	public static Uri getResourceUri(int resId, String pkg) {
	    return Uri.parse("android.resource://" + pkg + "/" + resId);
	}
	
	/***
	 * 获取分享文字内容的意图
	 * @param content 要分享的数据
	 */
	private static Intent getShareTextIntent(String content){
		Intent textIntent =  new Intent();
		textIntent.setAction(Intent.ACTION_SEND);
		textIntent.putExtra(Intent.EXTRA_TEXT,content);
		textIntent.setType("text/plain");
		return  textIntent;
	}
	
	/***
	 * 分享到微信、QQ或新浪微博错误时的提示
	 * @param packName  包名 
	 */
	private static  void ShowShareErrTost(String packName){
		// Matches the exact package string; there is no default branch, so any other package shows
		// nothing.
		switch (packName){
			case "com.tencent.mm":
				ToastUtil.show("分享至微信失败");
				break;
			case "com.tencent.mobileqq":
				ToastUtil.show("分享至QQ失败");
				break;
			case "com.sina.weibo":
				ToastUtil.show("分享至新浪微博失败");
				break;
		}
	}

	/**
	 * 开启应用市场
	 *
	 * @param activity
	 */
	public static void openAppStore(Activity activity,int requestCode) {

		try {
			// When RomUtils.isSamsung() is true the request goes to goToSamsungMarket, and
			// requestCode is not used.
			if (RomUtils.isSamsung()){
				goToSamsungMarket(activity, activity.getPackageName());
			}else {

				String mAddress = "market://details?id=" + activity.getPackageName() + "&caller=" + activity.getPackageName();
				Intent marketIntent = new Intent("android.intent.action.VIEW");
				String packageName = getMarketPackage();
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if (!TextUtils.isEmpty(packageName)){
					marketIntent.setPackage(packageName);
				}
				marketIntent.setData(Uri.parse(mAddress));
				activity.startActivityForResult(marketIntent,requestCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show("应用市场不存在，请到市场为我们评论点赞，谢谢！");
		}
	}

	/**
	 * Same flow as the Activity overload but started with startActivity, so any Context works and
	 * no result comes back.
	 */
	public static void openAppStore(Context activity) {

		try {
			if (RomUtils.isSamsung()){
				goToSamsungMarket(activity, activity.getPackageName());
			}else {
				String mAddress = "market://details?id=" + activity.getPackageName() + "&caller=" + activity.getPackageName();
				Intent marketIntent = new Intent("android.intent.action.VIEW");
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				String packageName = getMarketPackage();
				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				if (!TextUtils.isEmpty(packageName)){
					marketIntent.setPackage(packageName);
				}
				marketIntent.setData(Uri.parse(mAddress));
				activity.startActivity(marketIntent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show("请到应用市场升级应用");
		}
	}

	public static void openAppStore(Context mContext, String packagename) {

		try {
			if (RomUtils.isSamsung()){
				goToSamsungMarket(mContext, packagename);
			}else {
				// Unlike the other overloads this opens the page for packagename rather than the
				// caller's own package, adds no caller parameter and pins no vendor store.
				Uri uri = Uri.parse("market://details?id=" + packagename);
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(goToMarket);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show("请到应用市场升级应用");
		}
	}

	/**
	 * 去三星应用商店
	 * @param context
	 * @param packagname
	 * @return 是否成功打开
	 */
	public static boolean goToSamsungMarket(Context context, String packagname) {
		// The store is reached through an explicit component in the vendor store app; the http URI
		// only carries the app id as data.
		Uri mUri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + packagname);
		Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
		mIntent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(mIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	private static String getMarketPackage() {
		// Checked in this order and the first match wins; "" means no vendor store is preferred.
		String market = "";
		if (RomUtils.isVivo()) {
			market = "com.bbk.appstore";
		} else if (RomUtils.isXiaomi()) {
			market = "com.xiaomi.market";
		} else if (RomUtils.isOppo()) {
			market = "com.oppo.market";
		} else if (RomUtils.isHuawei()) {
			market = "com.huawei.appmarket";
		}
		return market;
	}


	/**
	 * 打开系统分享面板
	 */
	public static void openSystemShareBord(Activity activity,String title,String text,String url,int requestcode){
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// Joins the parts with newlines, e.g. title "T", text "B" and url "U" become three lines
		// T, B, U; a null part appears as the text "null". There is no chooser and no try/catch,
		// so ActivityNotFoundException reaches the caller.
		shareIntent.putExtra(Intent.EXTRA_TEXT,title + "\n" + text + "\n" + url);
		shareIntent.setType("text/plain");
		activity.startActivityForResult(shareIntent, requestcode);
	}

	/**
	 * 把Apk包中的给定文件拷贝到特定的目录
	 *
	 * @param name
	 *            给定的文件,相对于Asset目录的路径
	 * @return 拷贝到目的文件的路径
	 */
	public static String copyApkFromAssets(Context context, String name) {
		String cache;
		// Uses the external cache dir when StorageHelper reports external storage available,
		// otherwise the internal cache dir.
		if (StorageHelper.PathUtils.isExternalStorageAvailable()){
			cache = AppContextHolder.getContext().getExternalCacheDir().getPath();
		}else {
			cache = AppContextHolder.getContext().getCacheDir().getPath();
		}
		String fileName = "";
		// 拷贝到缓存目录中
		File filename = new File(cache + "/." + new AuthCode().md5(name) + ".png");
		// The target name is a dot, then AuthCode().md5(name), then ".png", so one asset name
		// always maps to the same hidden file whatever its real type.
		Log.d("FileUtils","path:" + filename.getPath());
		// An existing file is returned as is, so later calls for the same name skip reading the
		// asset.
		if (filename.exists()){
			Log.d("FileUtils","文件已经写入");
			return filename.getPath();
		}else {
			Log.d("FileUtils","文件不存在重新写入");
		}
		// 打开二进制目录的输入流
		InputStream stream = null;
		FileOutputStream fos = null;
		try {
			stream = context.getAssets().open(name);
			filename.createNewFile();
			// 二进制主目录的输出流
			fos = new FileOutputStream(filename);
			byte[] buffer = new byte[1024];
			int count = 0;
			// read returns -1 at end of stream; the loop stops on any count not above zero.
			while ((count = stream.read(buffer)) > 0) {
				fos.write(buffer, 0, count);
			}
			// The finally block closes both streams again, ignoring any IOException from that
			// second close.
			fos.close();
			stream.close();
			fileName = filename.getPath();
		} catch (IOException e) {
			e.printStackTrace();
			// The partial file is deleted so the exists() check above cannot return it next time;
			// fileName stays "", which is what the caller receives on failure.
			filename.delete();
		} finally {
			try {
				if (fos != null) fos.close();
			} catch (IOException ignored) {
			}
			try {
				if (stream != null) stream.close();
			} catch (IOException ignored) {
			}
		}
		return fileName;
	}
}
