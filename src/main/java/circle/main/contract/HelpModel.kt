/*
 * Declares model calls for loading a help question by category and submitting an answer by option
 * id and answer type.
 */
package circle.main.contract

import circle.main.net.HelpQuestionBean
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface HelpModel : IModel {
    fun fetchHelpQuestion(categoryId: Int): Observable<BaseResponse<HelpQuestionBean>>

    fun submitHelpAnswer(optionId: Int, answerType: Int): Observable<BaseResponse<String>>
}
