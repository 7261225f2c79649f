/*
 * Binds the official notice layout, R.layout.activity_official_bb, which holds a
 * SmartRefreshLayout and a RecyclerView, to typed fields. inflate builds the tree and calls bind.
 * bind looks up refresh and then rv, and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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
 * 官方通知
 */
public final class ActivityOfficialBbBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Found under R.id.rv, not under an ID matching this name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityOfficialBbBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refresh = refresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfficialBbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficialBbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; the parent only supplies layout params
        // here. When attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_official_bb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficialBbBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // refresh is checked first, so if both IDs are missing the message names refresh.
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

            // Root cast to ConstraintLayout; it throws ClassCastException if the layout root is
            // another type.
            return new ActivityOfficialBbBinding((ConstraintLayout) rootView, refresh,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
