/*
 * Gives typed access to the single TextView of the item_widget_recommend_cate_name layout, whose
 * root is a LinearLayout. inflate builds the view and passes it to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing child.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidgetRecommendCateNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCateName;

    private ItemWidgetRecommendCateNameBinding(LinearLayout rootView, TextView tvCateName) {
        this.rootView = rootView;
        this.tvCateName = tvCateName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemWidgetRecommendCateNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWidgetRecommendCateNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here, and attaching happens below only when the
        // flag is true.
        View root = inflater.inflate(R.layout.item_widget_recommend_cate_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWidgetRecommendCateNameBinding bind(View rootView) {
        int id;
        // With a single child, id can only ever hold R.id.tvCateName when the block is left by
        // break.
        missingId: {
            id = R.id.tvCateName;
            TextView tvCateName = rootView.findViewById(id);
            if (tvCateName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, and any other root type throws
            // ClassCastException.
            return new ItemWidgetRecommendCateNameBinding((LinearLayout) rootView, tvCateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
