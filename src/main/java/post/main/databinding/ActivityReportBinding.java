/*
 * Binds the activity_report layout to a back image, a report content list and two text views.
 * inflate loads the layout and passes the root to bind. bind finds the four children in a fixed
 * order and builds the binding only if all exist.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ActivityReportBinding implements ViewBinding {
    public final ImageView backImageView;
    /**
     * The root is private and reached only through getRoot. Its declaration after backImageView
     * does not affect construction, which assigns by name.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView reportContentRecyclerView;
    public final TextView nameTextView;
    public final TextView titleTextView;

    private ActivityReportBinding(ConstraintLayout rootView, ImageView backImageView, RecyclerView reportContentRecyclerView, TextView nameTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.reportContentRecyclerView = reportContentRecyclerView;
        this.nameTextView = nameTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only on request. A true flag with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReportBinding bind(View rootView) {
        RecyclerView recyclerView;
        TextView textView;
        TextView textView2;
        // id of the view looked up last, named in the error when it is missing
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        // Lookups run iv_back, rv_report_content, tv_name, tv_title, and stop at the first null
        // with id left on that view. For example, a missing tv_name skips tv_title and yields an
        // error naming tv_name.
        if (imageView != null && (recyclerView = (RecyclerView) rootView.findViewById(id = R.id.rv_report_content)) != null && (textView = (TextView) rootView.findViewById(id = R.id.tv_name)) != null && (textView2 = (TextView) rootView.findViewById(id = R.id.tv_title)) != null) {
            // textView comes from tv_name and becomes nameTextView; textView2 comes from tv_title
            // and becomes titleTextView. Both are TextView, so swapping them would still compile.
            return new ActivityReportBinding((ConstraintLayout) rootView, imageView, recyclerView, textView, textView2);
        }
        // getResourceName maps the last id tried to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
