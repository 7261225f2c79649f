/*
 * Binds the R.layout.activity_like_me layout, which holds a SmartRefreshLayout, a RecyclerView and
 * an anchor view, to typed fields. inflate builds the tree and calls bind. bind looks up the three
 * IDs in order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * 赞我的
 */
public final class ActivityLikeMeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Found under R.id.rv; the field name differs from the layout ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.view.
     */
    @NonNull
    public final View viewAnchor;

    private ActivityLikeMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView,
            @NonNull View viewAnchor) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
        this.viewAnchor = viewAnchor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's own root rather than the parent. The
        // parent is attached to afterwards and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_like_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLikeMeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.refresh;
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view;
            View viewAnchor = rootView.findViewById(id);
            if (viewAnchor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it
            // runs only after all three lookups succeed.
            return new ActivityLikeMeBinding((ConstraintLayout) rootView, refresh, recyclerView,
                    viewAnchor);
        }
        // For example, with refresh present but rv missing, the break leaves id at R.id.rv and the
        // message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
