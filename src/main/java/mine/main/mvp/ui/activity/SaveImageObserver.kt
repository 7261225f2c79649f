/*
 * Shows a toast for the result of saving an image to the album: one message when the stream
 * completes, another on error; subscription and items are ignored.
 */
package mine.main.mvp.ui.activity

import com.pelletia.library.custom.CustomToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SaveImageObserver : Observer<String> {
    override fun onComplete() {
        CustomToastUtils.showThemeShort("已保存至相册")
    }

    override fun onSubscribe(s: Disposable) {
    }

    override fun onNext(s: String) {
    }

    override fun onError(e: Throwable) {
        CustomToastUtils.showThemeShort("保存失败请重试！")
    }
}
