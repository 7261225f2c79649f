/*
 * View contract with no members of its own beyond IView.
 */
package lanleVik.main.contract

import com.jess.arms.mvp.IView

interface ObliqueShareViewContract : IView
