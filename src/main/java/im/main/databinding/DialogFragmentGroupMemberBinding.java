/*
 * Gives typed access to the dialog_fragment_group_member layout: a list, a switch, and three text
 * views under a ConstraintLayout root. The inflate overloads build the tree and call bind. bind
 * resolves the five children in declaration order and either returns the holder or throws a
 * NullPointerException naming the first id it cannot find. Field names are camel-case forms of the
 * ids; for example, tv_quit_group becomes tvQuitGroup.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import im.main.R;

public final class DialogFragmentGroupMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SwitchButton is a third-party widget. The view with id sb_open must be that class or a
     * subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton sbOpen;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvImMessageNotDisturb;

    @NonNull
    public final TextView tvQuitGroup;

    /**
     * Only stores references. Null checks are done in bind.
     */
    private DialogFragmentGroupMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SwitchButton sbOpen,
            @NonNull TextView tvCancel, @NonNull TextView tvImMessageNotDisturb,
            @NonNull TextView tvQuitGroup) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.sbOpen = sbOpen;
        this.tvCancel = tvCancel;
        this.tvImMessageNotDisturb = tvImMessageNotDisturb;
        this.tvQuitGroup = tvQuitGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if present, only supplies layout params. The view is attached separately
        // below.
        View root = inflater.inflate(R.layout.dialog_fragment_group_member, parent, false);
        // A null parent combined with attachToParent true would fail inside addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentGroupMemberBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // These ids use underscores, unlike recyclerView. Renaming an id in the layout
            // therefore means changing the matching R.id reference here, or bind will report that
            // id as missing.
            id = R.id.sb_open;
            SwitchButton sbOpen = rootView.findViewById(id);
            if (sbOpen == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_im_message_not_disturb;
            TextView tvImMessageNotDisturb = rootView.findViewById(id);
            if (tvImMessageNotDisturb == null) {
                break missingId;
            }

            id = R.id.tv_quit_group;
            TextView tvQuitGroup = rootView.findViewById(id);
            if (tvQuitGroup == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast requires a ConstraintLayout
            // root.
            return new DialogFragmentGroupMemberBinding((ConstraintLayout) rootView, recyclerView,
                    sbOpen, tvCancel, tvImMessageNotDisturb, tvQuitGroup);
        }
        // For example, a layout without tv_quit_group produces a message ending in the full
        // resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
