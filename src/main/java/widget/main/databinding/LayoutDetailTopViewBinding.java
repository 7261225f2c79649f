/*
 * Exposes the MagicIndicator and ViewPager2 of the layout_detail_top_view layout through final
 * fields, alongside its ConstraintLayout root. inflate creates the tree and bind checks that both
 * children exist. bind throws a NullPointerException with the missing view's resource name if
 * either is absent.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import widget.main.R;

public final class LayoutDetailTopViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MagicIndicator magicIndicator;

    public final ViewPager2 viewPage2;

    private LayoutDetailTopViewBinding(ConstraintLayout rootView, MagicIndicator magicIndicator,
            ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPage2 = viewPage2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutDetailTopViewBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    public static LayoutDetailTopViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is handled by the explicit addView below, not by the inflater, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.layout_detail_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailTopViewBinding bind(View rootView) {
        int id;
        // magicIndicator is looked up first. If both are missing, the message names magicIndicator
        // only, because the first miss ends the block.
        missingId: {
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPage2;
            ViewPager2 viewPage2 = rootView.findViewById(id);
            if (viewPage2 == null) {
                break missingId;
            }

            // The root is cast only after both children are found.
            return new LayoutDetailTopViewBinding((ConstraintLayout) rootView, magicIndicator,
                    viewPage2);
        }
        // Reached only by a break, with id naming the child that findViewById did not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
