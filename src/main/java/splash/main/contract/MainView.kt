/*
 * Declares the view callback that runs after the initial tags are saved.
 */
package splash.main.contract

import com.jess.arms.mvp.IView

interface MainView : IView{
    fun onTagsSaved()
}
