/*
 * Runs on the main dispatcher and records in isShowResultTip whether the bean's animations need
 * downloading. Only in that case does it start the download, passing false as the second argument.
 */
package widget.main.mvp.ui.activity

import com.pelletia.library.api.WidgetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widget.main.download.WidgetAnimCacheManager

internal suspend fun WidgetEditActivity.queryAppWidgetIsNeedDownloadAnim(bean: WidgetBean) =
    withContext(Dispatchers.Main) {
        isShowResultTip =
            WidgetAnimCacheManager.getInstance().needsDownload(bean)
        if (isShowResultTip) {
            downloadAnims(bean, false)
        }
    }
