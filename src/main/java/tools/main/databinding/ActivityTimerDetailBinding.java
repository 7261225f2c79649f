/*
 * Wraps only the root ConstraintLayout of the timer detail layout. No child views are looked up,
 * so bind succeeds for any ConstraintLayout root, and inflate optionally attaches that root to a
 * parent first.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class ActivityTimerDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTimerDetailBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation. If attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_timer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimerDetailBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. This check turns a null argument into a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new ActivityTimerDetailBinding((ConstraintLayout) rootView);
    }
}
