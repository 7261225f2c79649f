/*
 * Empty model contract with no members beyond the framework IModel interface.
 */
package mine.main.contract

interface MineBaseModel : com.jess.arms.mvp.IModel
