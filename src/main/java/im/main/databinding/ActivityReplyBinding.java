/*
 * Binds the activity_reply layout to a holder with one field per view. The layout is a
 * ConstraintLayout root holding a SmartRefreshLayout and a RecyclerView. inflate creates the tree
 * and delegates to bind. bind looks up both children, refresh first, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import im.main.R;

/**
 * Instances come only from bind. Once built, both child fields are non-null and fixed.
 */
public final class ActivityReplyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rv;

    private ActivityReplyBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params for the root. Attaching happens
        // on the next lines, so bind still receives the layout root.
        View root = inflater.inflate(R.layout.activity_reply, parent, false);
        // A true attachToParent with a null parent would call addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // refresh is checked before rv, so if both are missing the message names refresh.
            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityReplyBinding((ConstraintLayout) rootView, refresh, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
