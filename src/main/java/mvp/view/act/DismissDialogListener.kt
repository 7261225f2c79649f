/*
 * Dialog button listener whose only action is dismissing the dialog it belongs to.
 */
package mvp.view.act

import com.valmevik.box.corelibrary.utils.DialogHelper

class DismissDialogListener: DialogHelper.DialogClickListener {
    override fun onClick(dialogHelper: DialogHelper) {
        dialogHelper.dismiss()
    }
}
