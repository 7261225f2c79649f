/*
 * Binds the item_widget_recommend_small_middle_big layout: paired small and middle groups, each
 * with a ShapeableImageView, an ImageView, a ShadowLayout, a TextView and a plain View. The root
 * ConstraintLayout is exposed both through getRoot and the layout field. inflate builds the tree
 * and calls bind. bind resolves the ten children in order and throws a NullPointerException naming
 * the first one missing.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

import widget.main.R;

public final class ItemWidgetRecommendSmallMiddleBigBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, not a separate child, as bind shows.
     */
    public final ConstraintLayout layout;

    public final ShapeableImageView ivMiddle;

    public final ImageView ivMiddleVip;

    public final ShapeableImageView ivSmall;

    public final ImageView ivSmallVip;

    public final ShadowLayout shadowMiddle;

    public final ShadowLayout shadowSmall;

    public final TextView tvMiddle;

    public final TextView tvSmall;

    public final View viewMiddle;

    public final View viewSmall;

    private ItemWidgetRecommendSmallMiddleBigBinding(ConstraintLayout rootView,
            ConstraintLayout layout, ShapeableImageView ivMiddle, ImageView ivMiddleVip,
            ShapeableImageView ivSmall, ImageView ivSmallVip, ShadowLayout shadowMiddle,
            ShadowLayout shadowSmall, TextView tvMiddle, TextView tvSmall, View viewMiddle,
            View viewSmall) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivMiddle = ivMiddle;
        this.ivMiddleVip = ivMiddleVip;
        this.ivSmall = ivSmall;
        this.ivSmallVip = ivSmallVip;
        this.shadowMiddle = shadowMiddle;
        this.shadowSmall = shadowSmall;
        this.tvMiddle = tvMiddle;
        this.tvSmall = tvSmall;
        this.viewMiddle = viewMiddle;
        this.viewSmall = viewSmall;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWidgetRecommendSmallMiddleBigBinding inflate(LayoutInflater inflater) {
        // Calls the full overload with no parent and no attachment, so the caller must add getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    public static ItemWidgetRecommendSmallMiddleBigBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes the parent so layout params suit it, but attaches only through addView below. A
        // true flag with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.item_widget_recommend_small_middle_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWidgetRecommendSmallMiddleBigBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any ID is looked up. A root of the wrong type throws
            // ClassCastException at once instead of the missing-view exception, and id is still
            // unassigned at that point.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // From here each lookup sets id first, so after a break id names the first child
            // findViewById returned null for.
            id = R.id.ivMiddle;
            ShapeableImageView ivMiddle = rootView.findViewById(id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.ivMiddleVip;
            ImageView ivMiddleVip = rootView.findViewById(id);
            if (ivMiddleVip == null) {
                break missingId;
            }

            id = R.id.ivSmall;
            ShapeableImageView ivSmall = rootView.findViewById(id);
            if (ivSmall == null) {
                break missingId;
            }

            id = R.id.ivSmallVip;
            ImageView ivSmallVip = rootView.findViewById(id);
            if (ivSmallVip == null) {
                break missingId;
            }

            id = R.id.shadowMiddle;
            // ShadowLayout comes from an external library and is resolved like any other child.
            // The declared type must match the view in the XML, or the assignment throws
            // ClassCastException.
            ShadowLayout shadowMiddle = rootView.findViewById(id);
            if (shadowMiddle == null) {
                break missingId;
            }

            id = R.id.shadowSmall;
            ShadowLayout shadowSmall = rootView.findViewById(id);
            if (shadowSmall == null) {
                break missingId;
            }

            id = R.id.tvMiddle;
            TextView tvMiddle = rootView.findViewById(id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tvSmall;
            TextView tvSmall = rootView.findViewById(id);
            if (tvSmall == null) {
                break missingId;
            }

            id = R.id.viewMiddle;
            // viewMiddle and viewSmall are typed as plain View, so only their presence is checked.
            View viewMiddle = rootView.findViewById(id);
            if (viewMiddle == null) {
                break missingId;
            }

            id = R.id.viewSmall;
            View viewSmall = rootView.findViewById(id);
            if (viewSmall == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layout, so getRoot and layout
            // return the same object.
            return new ItemWidgetRecommendSmallMiddleBigBinding((ConstraintLayout) rootView, layout,
                    ivMiddle, ivMiddleVip, ivSmall, ivSmallVip, shadowMiddle, shadowSmall, tvMiddle,
                    tvSmall, viewMiddle, viewSmall);
        }
        // Turns the integer ID left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
