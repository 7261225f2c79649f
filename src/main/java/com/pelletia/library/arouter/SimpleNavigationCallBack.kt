/*
 * Gives ARouter's NavigationCallback empty defaults for found, lost and interrupt, so subclasses
 * need to implement only onArrival.
 */
package com.pelletia.library.arouter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback

abstract class SimpleNavigationCallBack : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }
}
