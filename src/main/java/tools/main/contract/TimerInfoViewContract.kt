/*
 * Marker view contract that declares nothing beyond what IView provides.
 */
package tools.main.contract

import com.jess.arms.mvp.IView

interface TimerInfoViewContract : IView
