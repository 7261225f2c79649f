/*
 * Wraps the activity_test layout; its binding exposes only the ConstraintLayout root. inflate
 * reads the layout, attaches it when asked and passes it to bind, which checks only that the root
 * is non-null.
 */
package jalroZa.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import jalroZa.main.R;

import java.util.Objects;

public final class ActivityTestBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityTestBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTestBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestBinding bind(final View rootView) {
        // No children are looked up. The only failures are this null test, which throws
        // NullPointerException with the message rootView, and the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityTestBinding((ConstraintLayout) rootView);
    }
}
