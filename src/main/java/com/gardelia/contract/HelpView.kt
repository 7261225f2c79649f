/*
 * Declares callbacks that show help either as an Info object or as plain text.
 */
package com.gardelia.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.Info

interface HelpView : IView {
    fun showHelpInfo(info: Info)
    fun showHelpText(text: String)
}
