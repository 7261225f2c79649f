/*
 * Wraps the activity_test_message layout, whose root ConstraintLayout is the only view referenced.
 * As a result, bind does no child lookups. It can fail only on a null root or a root that is not a
 * ConstraintLayout.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ActivityTestMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTestMessageBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_message, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestMessageBinding bind(@NonNull View rootView) {
        // This check raises a NullPointerException labelled rootView when a caller passes null
        // despite the NonNull annotation. It is the only validation besides the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTestMessageBinding((ConstraintLayout) rootView);
    }
}
