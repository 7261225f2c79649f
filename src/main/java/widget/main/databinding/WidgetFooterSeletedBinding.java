/*
 * Wraps the widget_footer_seleted layout, whose ConstraintLayout root is the only view it exposes.
 * inflate builds the tree and passes the root to bind. bind rejects only a null root and performs
 * no child lookups.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class WidgetFooterSeletedBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private WidgetFooterSeletedBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetFooterSeletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetFooterSeletedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and a true flag attaches the root through
        // addView below.
        View root = inflater.inflate(R.layout.widget_footer_seleted, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetFooterSeletedBinding bind(View rootView) {
        // There are no child IDs to check, so a null root is the only failure reported as a
        // NullPointerException, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
        return new WidgetFooterSeletedBinding((ConstraintLayout) rootView);
    }
}
