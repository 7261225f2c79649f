/*
 * Empty view contract that adds nothing beyond the framework IView interface.
 */
package mine.main.contract

import com.jess.arms.mvp.IView

interface VipBaseView : IView
