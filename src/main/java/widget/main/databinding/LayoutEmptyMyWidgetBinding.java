/*
 * Provides typed handles to the layout_empty_my_widget layout: a Guideline, a GifImageView, two
 * TextViews and a plain View under a ConstraintLayout root. inflate builds the tree and delegates
 * to bind. bind resolves the five children by ID and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import widget.main.R;

public final class LayoutEmptyMyWidgetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Guideline guideline;

    public final GifImageView ivEmpty;

    public final TextView tvCreate;

    public final TextView tvTips;

    public final View viewCreate;

    private LayoutEmptyMyWidgetBinding(ConstraintLayout rootView, Guideline guideline,
            GifImageView ivEmpty, TextView tvCreate, TextView tvTips, View viewCreate) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivEmpty = ivEmpty;
        this.tvCreate = tvCreate;
        this.tvTips = tvTips;
        this.viewCreate = viewCreate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyMyWidgetBinding inflate(LayoutInflater inflater) {
        // Detached inflation with a null parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    public static LayoutEmptyMyWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params only. When attachToParent is true, the root is added
        // below, and a null parent then throws from addView.
        View root = inflater.inflate(R.layout.layout_empty_my_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyMyWidgetBinding bind(View rootView) {
        int id;
        // Lookups follow field order, and id is overwritten just before each one so a break leaves
        // it on the missing view's ID.
        missingId: {
            id = R.id.guideline;
            // Guideline is a ConstraintLayout helper view. It is looked up and required like the
            // visible children.
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            // GifImageView comes from an external GIF library. A view with this ID of another type
            // throws ClassCastException on assignment rather than breaking out.
            GifImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = rootView.findViewById(id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.viewCreate;
            View viewCreate = rootView.findViewById(id);
            if (viewCreate == null) {
                break missingId;
            }

            // Runs only when all five lookups returned non-null, and it then casts the root to
            // ConstraintLayout.
            return new LayoutEmptyMyWidgetBinding((ConstraintLayout) rootView, guideline, ivEmpty,
                    tvCreate, tvTips, viewCreate);
        }
        // Resolves the integer ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
