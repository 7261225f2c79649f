/*
 * Marks the home test view and adds nothing beyond IView.
 */
package home.main.c.contract

import com.jess.arms.mvp.IView

interface HomeTestContractView : IView
