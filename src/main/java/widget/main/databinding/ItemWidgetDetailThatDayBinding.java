/*
 * Holds typed references to the child views of the item_widget_detail_that_day layout, so callers
 * look each one up only once. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds every required child by ID and throws a NullPointerException naming the first
 * one it cannot find. Otherwise it returns an instance whose getRoot yields that same root.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetDetailThatDayBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivArrowOne;

    public final ConstraintLayout layout;

    public final TextView tvAddTime;

    public final TextView tvAddTimeTitle;

    private ItemWidgetDetailThatDayBinding(ConstraintLayout rootView, ImageView ivArrowOne,
            ConstraintLayout layout, TextView tvAddTime, TextView tvAddTimeTitle) {
        this.rootView = rootView;
        this.ivArrowOne = ivArrowOne;
        this.layout = layout;
        this.tvAddTime = tvAddTime;
        this.tvAddTimeTitle = tvAddTimeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static ItemWidgetDetailThatDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWidgetDetailThatDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the flag below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_widget_detail_that_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWidgetDetailThatDayBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id holding the
        // first missing view's ID.
        missingId: {
            id = R.id.ivArrowOne;
            ImageView ivArrowOne = rootView.findViewById(id);
            if (ivArrowOne == null) {
                break missingId;
            }

            // layout is the root itself cast, not a child lookup, so it and getRoot return the
            // same object. A root that is not a ConstraintLayout throws ClassCastException here
            // rather than reaching the missing-ID path.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tvAddTime;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tvAddTimeTitle;
            TextView tvAddTimeTitle = rootView.findViewById(id);
            if (tvAddTimeTitle == null) {
                break missingId;
            }

            return new ItemWidgetDetailThatDayBinding((ConstraintLayout) rootView, ivArrowOne,
                    layout, tvAddTime, tvAddTimeTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
