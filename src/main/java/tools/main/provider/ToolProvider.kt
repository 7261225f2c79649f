/*
 * Router-registered provider that implements the tool interface purely by delegation: wallpaper
 * status and wallpaper setting go to DownTimerLivePaperService companion calls, and tool clicks go
 * to ToolActionTo.clickTool. It holds no state of its own, so calls need no particular order.
 */
package tools.main.provider

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.arouter.provider.IToolProvider
import tools.main.config.ToolActionTo
import tools.main.mvp.ui.service.DownTimerLivePaperService

/**
 * ARouter resolves this implementation by this path, so callers must look it up with the same
 * string.
 */
@Route(path = "/Tool/provider")
class  ToolProvider: IToolProvider {
    override fun init(context: Context?) {
    }

    override fun isAppWallpaperLive(): Boolean {
        return  DownTimerLivePaperService.isLiveWallpaperActive()
    }

    override fun setDynamicWallpaper(context: Context, path:String) {
        DownTimerLivePaperService.setVideoWallpaper(context,path)
    }

    override fun setWidgetWallpaper(context: Context, path:String) {
        DownTimerLivePaperService.setWidgetWallpaper(context,path)
    }


    override fun actionTo(mContext: FragmentActivity, fragmentManager: FragmentManager, newToolBean: NewToolBean?, comeFrom: String) {
        ToolActionTo.clickTool(mContext,fragmentManager,newToolBean,comeFrom)
    }
}
