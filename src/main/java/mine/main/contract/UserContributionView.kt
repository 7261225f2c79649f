/*
 * View contract that shows contribution data, where the bean may be null.
 */
package mine.main.contract

import com.jess.arms.mvp.IView
import mine.main.net.UserContributionBean

interface UserContributionView : IView {
    fun showContribution(bean: UserContributionBean?)
}
