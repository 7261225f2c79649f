/*
 * Declares an empty view contract whose body adds nothing beyond IView.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IView

interface CastEmptyView : IView {
    
}
