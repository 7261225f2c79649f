/*
 * Sets Glide's default request options when the library builds its instance. It reads the device's
 * current memory info and picks the bitmap decode format from the low-memory flag. Manifest module
 * parsing is turned off, so only this annotated module supplies options.
 */
package lordador.utils;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

//GlideModule的实现类，实现框架与应用的交互
public class MyGlideModule extends AppGlideModule{

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        //先获取内存信息
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service is unavailable, no default options are set and Glide keeps its own
        // defaults.
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            //根据当前设备内存状况设置加载图片的解码格式
            //RGB_565表示没有透明度，大小是ARGB_8888的一半
            builder.setDefaultRequestOptions(new RequestOptions().
                    format(memoryInfo.lowMemory ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}
