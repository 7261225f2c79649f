/*
 * Declares view callbacks for showing a help question and for a resolved question.
 */
package circle.main.contract

import circle.main.net.HelpQuestionBean
import com.jess.arms.mvp.IView

interface HelpView : IView {
    fun showHelpQuestion(data: HelpQuestionBean)

    fun questionResolveSuc()
}
