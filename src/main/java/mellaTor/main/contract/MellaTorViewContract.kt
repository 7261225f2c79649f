package mellaTor.main.contract

import com.jess.arms.mvp.IView

/**
 * Declares nothing beyond IView; the MellaTor screen's view contract.
 */
interface MellaTorViewContract : IView
