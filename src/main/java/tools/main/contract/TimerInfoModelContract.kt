/*
 * Marker model contract adding no members beyond IModel.
 */
package tools.main.contract

import com.jess.arms.mvp.IModel

interface TimerInfoModelContract : IModel
