package circle.main.contract

import circle.main.net.HelpQuestionBean
import com.jess.arms.mvp.IView

interface HelpView : IView {
    /**
     * data is nullable, so implementations must handle a missing question.
     */
    fun showHelpQuestion(data: HelpQuestionBean?)

    fun hideHelp()
}
