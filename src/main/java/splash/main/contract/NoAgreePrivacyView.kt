/*
 * Declares a view contract that adds no members beyond IView.
 */
package splash.main.contract

import com.jess.arms.mvp.IView

interface NoAgreePrivacyView : IView{
}
