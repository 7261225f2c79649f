/*
 * Empty model contract that declares nothing on top of the framework IModel.
 */
package mine.main.contract

interface NotifyBaseModel : com.jess.arms.mvp.IModel
