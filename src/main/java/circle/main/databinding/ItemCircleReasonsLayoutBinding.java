/*
 * Binds the R.layout.item_circle_reasons_layout layout, a LinearLayout root holding an arrow image
 * and a title TextView. The inflate overloads build the tree and call bind. bind finds the arrow
 * first and then the title, and it creates the binding only when both exist.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class ItemCircleReasonsLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvReasonTitle;

    /**
     * Only bind calls this, after confirming both child views, so imgArrow and tvReasonTitle are
     * non-null for the binding's lifetime.
     */
    private ItemCircleReasonsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow, @NonNull TextView tvReasonTitle) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.tvReasonTitle = tvReasonTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCircleReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCircleReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own, because the third argument is false. The parent
        // helps produce layout params, and attaching is done explicitly below. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_circle_reasons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCircleReasonsLayoutBinding bind(@NonNull View rootView) {
        // imgArrow is checked before tvReasonTitle. If both are absent, the exception names
        // imgArrow, because id is not changed until that lookup succeeds.
        int id = R.id.imgArrow;
        ImageView imgArrow = (ImageView) rootView.findViewById(id);
        if (imgArrow != null) {
            id = R.id.tvReasonTitle;
            TextView tvReasonTitle = (TextView) rootView.findViewById(id);
            if (tvReasonTitle != null) {
                // This cast to LinearLayout runs only after both lookups succeed. A mismatched
                // root type therefore shows up as ClassCastException rather than the missing-view
                // message.
                return new ItemCircleReasonsLayoutBinding((LinearLayout) rootView, imgArrow, tvReasonTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
