/*
 * Binds the R.layout.item_circle_reasons_child_layout layout, a LinearLayout root with one title
 * TextView. inflate creates the tree, can add it to a parent, and passes it to bind. bind checks
 * for the title by id before building the instance.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleReasonsChildLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvReasonTitle;

    /**
     * Private so that an instance exists only after bind has found tvReasonTitle.
     */
    private ItemCircleReasonsChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReasonTitle) {
        this.rootView = rootView;
        this.tvReasonTitle = tvReasonTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCircleReasonsChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleReasonsChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The addView below attaches the
        // view, and it throws a NullPointerException when attachToParent is true but parent is
        // null.
        View root = inflater.inflate(R.layout.item_circle_reasons_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleReasonsChildLayoutBinding bind(@NonNull View rootView) {
        // A single lookup, so any failure message names tvReasonTitle.
        int id = R.id.tvReasonTitle;
        TextView tvReasonTitle = (TextView) rootView.findViewById(id);
        if (tvReasonTitle != null) {
            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // after the title is found.
            return new ItemCircleReasonsChildLayoutBinding((LinearLayout) rootView, tvReasonTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
