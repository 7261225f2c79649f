/*
 * Declares a model contract that adds no members beyond IModel.
 */
package splash.main.contract

import com.jess.arms.mvp.IModel

interface NoAgreePrivacyModelContract : IModel{
}
