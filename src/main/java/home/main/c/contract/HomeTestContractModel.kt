/*
 * Marks the home test model and adds nothing beyond IModel.
 */
package home.main.c.contract

import com.jess.arms.mvp.IModel

interface HomeTestContractModel : IModel
