/*
 * Declares an empty model contract whose body adds nothing beyond IModel.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IModel

interface CastEmptyModel : IModel {
    
}
