/*
 * Shared RxJava observer, created lazily on first use, that reports a download's outcome by hiding
 * the loading indicator and showing a toast.
 */
package post.main.mvp.ui.activity

import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

internal val DownloadObserver by lazy {
            object : Observer<String> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                /**
                 * Runs once per emitted item, so a stream emitting several items shows one toast
                 * for each.
                 */
                override fun onNext(t: String) {
                    hideLoading()
                    showToastShort("下载成功")
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    showToastShort("下载出错")
                }
            }
        }
