/*
 * View contract for the share screen, adding nothing beyond IView.
 */
package mellaTor.main.contract

import com.jess.arms.mvp.IView

interface VindicateShareViewContract : IView
