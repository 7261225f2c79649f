/*
 * Binds the activity_forbidden_post layout, whose root is a NestedScrollView, to a reason edit
 * text, a report list and a commit text view. inflate loads the layout and passes the root to
 * bind. bind requires all three children and throws naming the first one it cannot find.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ActivityForbiddenPostBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final AppCompatEditText reasonEditText;
    public final RecyclerView reportRecyclerView;
    public final TextView commitTextView;

    private ActivityForbiddenPostBinding(NestedScrollView rootView, AppCompatEditText reasonEditText, RecyclerView reportRecyclerView, TextView commitTextView) {
        this.rootView = rootView;
        this.reasonEditText = reasonEditText;
        this.reportRecyclerView = reportRecyclerView;
        this.commitTextView = commitTextView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActivityForbiddenPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForbiddenPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and addView is called only when asked. parent
        // may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_forbidden_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForbiddenPostBinding bind(View rootView) {
        RecyclerView recyclerView;
        TextView textView;
        // id of the view looked up last, named in the error when it is missing
        int id = R.id.et_reason;
        AppCompatEditText appCompatEditText = (AppCompatEditText) rootView.findViewById(id);
        // Lookups run in the order et_reason, rv_report, tv_commit, with id reassigned before
        // each. If rv_report is missing, tv_commit is skipped and the error names rv_report. A
        // found view of the wrong class throws ClassCastException, not this error.
        if (appCompatEditText != null && (recyclerView = (RecyclerView) rootView.findViewById(id = R.id.rv_report)) != null && (textView = (TextView) rootView.findViewById(id = R.id.tv_commit)) != null) {
            return new ActivityForbiddenPostBinding((NestedScrollView) rootView, appCompatEditText, recyclerView, textView);
        }
        // This line is reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
