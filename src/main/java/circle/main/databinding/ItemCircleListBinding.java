/*
 * Wraps one inflated list-item layout whose root is a ConstraintLayout and holds typed references
 * to its avatar image, spacer, name text, description text and join text. The two inflate methods
 * create the view tree from R.layout.item_circle_list, and both end in bind. bind finds each child
 * by id and builds the instance through the private constructor. Callers read the public final
 * fields to fill the row, and getRoot returns the view to hand to a container.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivCircleAvatar;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvCircleDesc;
    @NonNull
    public final TextView tvCircleName;
    @NonNull
    public final TextView tvJoin;

    /**
     * Private so that instances come only from bind, which checks that every child exists first;
     * none of the fields is ever null.
     */
    private ItemCircleListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircleAvatar, @NonNull Space space, @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName, @NonNull TextView tvJoin) {
        this.rootView = rootView;
        this.ivCircleAvatar = ivCircleAvatar;
        this.space = space;
        this.tvCircleDesc = tvCircleDesc;
        this.tvCircleName = tvCircleName;
        this.tvJoin = tvJoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new root is built without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can create layout params that fit that
        // parent. Attaching is done in the next step with addView instead. If attachToParent is
        // true while parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_circle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so whichever lookup first returns null is the id
        // named in the exception below. For example, if ivCircleAvatar and space are found but
        // tvCircleDesc is not, the message ends with the resource name of tvCircleDesc.
        int id = R.id.ivCircleAvatar;
        ImageView ivCircleAvatar = (ImageView) rootView.findViewById(id);
        if (ivCircleAvatar != null) {
            id = R.id.space;
            Space space = (Space) rootView.findViewById(id);
            if (space != null) {
                id = R.id.tvCircleDesc;
                TextView tvCircleDesc = (TextView) rootView.findViewById(id);
                if (tvCircleDesc != null) {
                    id = R.id.tvCircleName;
                    TextView tvCircleName = (TextView) rootView.findViewById(id);
                    if (tvCircleName != null) {
                        id = R.id.tvJoin;
                        TextView tvJoin = (TextView) rootView.findViewById(id);
                        if (tvJoin != null) {
                            // The root is cast to ConstraintLayout only here, so a root of another
                            // type passes all lookups and then fails with ClassCastException.
                            return new ItemCircleListBinding((ConstraintLayout) rootView, ivCircleAvatar, space, tvCircleDesc, tvCircleName, tvJoin);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
