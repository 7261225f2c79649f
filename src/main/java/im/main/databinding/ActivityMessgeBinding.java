/*
 * Binds R.layout.activity_messge, whose only required child is a FrameLayout found under R.id.fl,
 * to a typed object. inflate builds the tree and bind checks the ID and constructs the binding. A
 * missing ID throws a NullPointerException naming it.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ActivityMessgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.fl; the field name differs from the ID.
     */
    @NonNull
    public final FrameLayout frameLayout;

    private ActivityMessgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's own root for bind. Attachment happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_messge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup so the error path can name it if the view is absent.
            id = R.id.fl;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMessgeBinding((ConstraintLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
