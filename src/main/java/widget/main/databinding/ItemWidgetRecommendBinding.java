/*
 * Wraps the item_widget_recommend layout: a ConstraintLayout root holding two ImageViews and a
 * TextView. inflate creates the tree and bind resolves each child by ID. A lookup miss ends in a
 * NullPointerException that names the missing view. Otherwise the three children and the root are
 * stored for direct access.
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

public final class ItemWidgetRecommendBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBg;

    public final ImageView ivIdentity;

    public final TextView tvName;

    private ItemWidgetRecommendBinding(ConstraintLayout rootView, ImageView ivBg,
            ImageView ivIdentity, TextView tvName) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivIdentity = ivIdentity;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWidgetRecommendBinding inflate(LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout params from the XML are not
        // applied by a container.
        return inflate(inflater, null, false);
    }

    public static ItemWidgetRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching, then calling addView, means a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_widget_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWidgetRecommendBinding bind(View rootView) {
        int id;
        // findViewById searches the root and its descendants, so these IDs may sit at any depth.
        // The first miss breaks out with id set to that view's ID.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivIdentity;
            ImageView ivIdentity = rootView.findViewById(id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all three children are found.
            return new ItemWidgetRecommendBinding((ConstraintLayout) rootView, ivBg, ivIdentity,
                    tvName);
        }
        // Converts the missing numeric ID to its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
