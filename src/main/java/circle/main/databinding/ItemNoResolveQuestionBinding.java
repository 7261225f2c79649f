/*
 * Binds R.layout.item_no_resolve_question, a LinearLayout root holding one reason TextView. The
 * inflate overloads create the tree and call bind. bind casts the root, finds the text by id, and
 * passes the root twice, so content and getRoot refer to one LinearLayout.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemNoResolveQuestionBinding implements ViewBinding {
    /**
     * The root itself, not a child container; bind stores the same cast object here and in
     * rootView.
     */
    @NonNull
    public final LinearLayout content;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvReason;

    private ItemNoResolveQuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content, @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.content = content;
        this.tvReason = tvReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNoResolveQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoResolveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view. The parent contributes only layout
        // params, and addView below attaches it. That addView throws a NullPointerException when
        // parent is null and the flag is true.
        View root = inflater.inflate(R.layout.item_no_resolve_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoResolveQuestionBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root of another type throws ClassCastException whether or
        // not tv_reason exists.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.tv_reason;
        TextView tvReason = (TextView) rootView.findViewById(id);
        if (tvReason != null) {
            return new ItemNoResolveQuestionBinding((LinearLayout) rootView, linearLayout, tvReason);
        }
        // Only tv_reason is ever looked up, so this message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
