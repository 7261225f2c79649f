/*
 * Rx error callback that shows a short retry toast for a failed image cut, whatever the throwable.
 */
package sudoku.main.mvp.ui.activity

import com.pelletia.library.custom.showToastShort
import io.reactivex.functions.Consumer

internal class CropErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        showToastShort("切图失败，请重试")
    }

    companion object {
        val instance = CropErrorConsumer<Any>()
    }
}
