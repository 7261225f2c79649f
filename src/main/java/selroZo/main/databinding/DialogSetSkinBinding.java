/*
 * Binds the dialog_set_skin layout: three SwitchButtons and four TextViews, reached through final
 * fields once bind has found them. Callers use inflate, which builds the tree and passes its root
 * to bind, or call bind on a tree they already have. bind returns a binding only when all seven
 * ids resolve; otherwise it throws a NullPointerException naming the first id it could not find.
 * The root must be a ConstraintLayout.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import selroZo.main.R;

public final class DialogSetSkinBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound from sbQQSkinSwitch, the same id that ActivitySelroZoSettingBinding binds to its own
     * qqSkinSwitch field; the skinSwitch and wxSkinSwitch ids are likewise shared.
     */
    public final SwitchButton qqSkinSwitch;

    public final SwitchButton skinSwitch;

    public final SwitchButton wxSkinSwitch;

    public final TextView qqSkinSwitchText;

    public final TextView skinSwitchText;

    /**
     * Bound from the id tvTitle.
     */
    public final TextView titleText;

    public final TextView wxSkinSwitchText;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private DialogSetSkinBinding(ConstraintLayout rootView, SwitchButton qqSkinSwitch,
                                 SwitchButton skinSwitch, SwitchButton wxSkinSwitch,
                                 TextView qqSkinSwitchText, TextView skinSwitchText,
                                 TextView titleText, TextView wxSkinSwitchText) {
        this.rootView = rootView;
        this.qqSkinSwitch = qqSkinSwitch;
        this.skinSwitch = skinSwitch;
        this.wxSkinSwitch = wxSkinSwitch;
        this.qqSkinSwitchText = qqSkinSwitchText;
        this.skinSwitchText = skinSwitchText;
        this.titleText = titleText;
        this.wxSkinSwitchText = wxSkinSwitchText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container.
     */
    public static DialogSetSkinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSetSkinBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates unattached so that the dialog's root itself comes back; when asked, it is
        // attached afterwards, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_set_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSetSkinBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.sbQQSkinSwitch;
            SwitchButton qqSkinSwitch = rootView.findViewById(id);
            if (qqSkinSwitch == null) {
                break missingId;
            }

            // Example: if sbQQSkinSwitch is found but sbSkinSwitch is missing, id stays at
            // R.id.sbSkinSwitch, the error names it, and the five later ids are not searched.
            id = R.id.sbSkinSwitch;
            SwitchButton skinSwitch = rootView.findViewById(id);
            if (skinSwitch == null) {
                break missingId;
            }

            id = R.id.sbWxSkinSwitch;
            SwitchButton wxSkinSwitch = rootView.findViewById(id);
            if (wxSkinSwitch == null) {
                break missingId;
            }

            id = R.id.tvQQSkinSwitch;
            TextView qqSkinSwitchText = rootView.findViewById(id);
            if (qqSkinSwitchText == null) {
                break missingId;
            }

            id = R.id.tvSkinSwitch;
            TextView skinSwitchText = rootView.findViewById(id);
            if (skinSwitchText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvWxSkinSwitch;
            TextView wxSkinSwitchText = rootView.findViewById(id);
            if (wxSkinSwitchText == null) {
                break missingId;
            }

            // The cast is unchecked before this point, so a root of another type throws
            // ClassCastException here and not the missing-view error.
            return new DialogSetSkinBinding((ConstraintLayout) rootView, qqSkinSwitch, skinSwitch,
                    wxSkinSwitch, qqSkinSwitchText, skinSwitchText, titleText, wxSkinSwitchText);
        }
        // The resource name of the failing id goes into the message, so the exception identifies
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
