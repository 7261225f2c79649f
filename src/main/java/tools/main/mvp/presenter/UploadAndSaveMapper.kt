/*
 * flatMap function that turns the list of uploaded file addresses into a save-timer request,
 * storing the joined addresses in the timer's background field first.
 */
package tools.main.mvp.presenter

import com.pelletia.library.api.BaseResponse
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import tools.main.net.ApiDao
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

/**
 * 拼接上传后的图片地址并保存计时器
 */
internal class UploadAndSaveMapper(private val saveTimer: SaveTimer) :
        Function<List<String>, ObservableSource<out BaseResponse<SaveTimerSucBean>>> {
    override fun apply(strings: List<String>): ObservableSource<out BaseResponse<SaveTimerSucBean>> {
        // Addresses are concatenated with no separator, so ["a", "b"] becomes "ab". With the
        // single upload in CreatTimerPresenter, this is just that one address.
        val sbb = StringBuilder()
        for (s in strings) {
            sbb.append(s)
        }
        // This mutates the SaveTimer passed to the constructor, so the caller's object also
        // carries the new background afterwards.
        saveTimer.background = sbb.toString()
        return ApiDao.saveTimer(saveTimer)
    }
}
