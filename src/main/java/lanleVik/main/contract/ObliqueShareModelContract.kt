/*
 * Model contract with no members of its own beyond IModel.
 */
package lanleVik.main.contract

import com.jess.arms.mvp.IModel

interface ObliqueShareModelContract : IModel
