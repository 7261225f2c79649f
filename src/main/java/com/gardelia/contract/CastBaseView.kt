/*
 * Declares a marker view contract that adds no members to IView.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IView

interface CastBaseView : IView
