/*
 * Gives typed access to the dialog_no_account layout, which has twelve children: a nested
 * ConstraintLayout, an ImageView, seven TextViews and three plain Views. The inflate overloads
 * build the tree and delegate to bind, which looks each one up in a fixed order and creates the
 * holder only after all twelve are found. The first absent id is turned into a resource name and
 * thrown inside a NullPointerException, so a returned holder never has a null field.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogNoAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvJoinQQ;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTitle;

    /**
     * view1 to view3 are kept as plain View, so bind applies no cast to them and any widget type
     * under these ids satisfies the lookup.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    private DialogNoAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvJoinQQ,
            @NonNull TextView tvQuery, @NonNull TextView tvTip1, @NonNull TextView tvTitle,
            @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivClose = ivClose;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvJoinQQ = tvJoinQQ;
        this.tvQuery = tvQuery;
        this.tvTip1 = tvTip1;
        this.tvTitle = tvTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The manual addView runs only when
        // attachToParent is true and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.dialog_no_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoAccountBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.clContent;
            // clContent is a view found by id, distinct from the root unless the root itself
            // carries that id, since findViewById also checks the view it is called on.
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tvJoinQQ;
            TextView tvJoinQQ = (TextView) rootView.findViewById(id);
            if (tvJoinQQ == null) {
                break missingId;
            }

            id = R.id.tvQuery;
            TextView tvQuery = (TextView) rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tvTip1;
            TextView tvTip1 = (TextView) rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            // No cast is needed because findViewById already returns View, so only a missing id
            // can stop these last three lookups.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // All twelve arguments are non-null at this point. Only the root cast can still fail,
            // with ClassCastException, if the layout's top element is not a ConstraintLayout.
            return new DialogNoAccountBinding((ConstraintLayout) rootView, clContent, ivClose, tv1,
                    tv2, tv3, tvJoinQQ, tvQuery, tvTip1, tvTitle, view1, view2, view3);
        }
        // The order of checks decides the message. If tvQuery and view2 are both absent, the break
        // at tvQuery, the seventh lookup, leaves id there and view2 is never examined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
