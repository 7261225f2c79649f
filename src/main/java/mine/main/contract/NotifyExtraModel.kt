/*
 * Model contract with no members of its own beyond the framework IModel.
 */
package mine.main.contract

interface NotifyExtraModel : com.jess.arms.mvp.IModel
