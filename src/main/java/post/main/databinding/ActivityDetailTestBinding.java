/*
 * Wraps the root of the activity_detail_test layout, which binds no child views. inflate loads the
 * layout, attaches it if asked, and passes the root to bind, which only checks the root and casts
 * it to ConstraintLayout.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ActivityDetailTestBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityDetailTestBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDetailTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the layout is inflated unattached and added by hand. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_detail_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailTestBinding bind(View rootView) {
        // A null root throws NullPointerException naming the parameter. A root of another class
        // fails the cast with ClassCastException instead.
        if (rootView != null) {
            return new ActivityDetailTestBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
