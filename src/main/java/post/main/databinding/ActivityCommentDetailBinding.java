/*
 * Holds typed references to the views of the activity_comment_detail layout. Either inflate
 * overload loads the layout, attaches it if asked, and hands the root to bind. bind looks up the
 * comment layout, the recycler view and the refresh layout by id, and builds the binding only when
 * all three exist. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import post.main.R;
import post.main.widget.CommentLineLayoutView;

public final class ActivityCommentDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CommentLineLayoutView commentLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    private ActivityCommentDetailBinding(ConstraintLayout rootView, CommentLineLayoutView commentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added with addView. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommentDetailBinding bind(View rootView) {
        RecyclerView recyclerView;
        SmartRefreshLayout smartRefreshLayout;
        // id of the view looked up last, named in the error when it is missing
        int id = R.id.comment_layout;
        CommentLineLayoutView commentLineLayoutView = (CommentLineLayoutView) rootView.findViewById(id);
        // The && chain stops at the first null lookup, leaving id on that view. For example, if
        // recyclerView is absent, smart_refreshlayout is never searched and id holds
        // R.id.recyclerView.
        if (commentLineLayoutView != null && (recyclerView = (RecyclerView) rootView.findViewById(id = R.id.recyclerView)) != null && (smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id = R.id.smart_refreshlayout)) != null) {
            return new ActivityCommentDetailBinding((ConstraintLayout) rootView, commentLineLayoutView, recyclerView, smartRefreshLayout);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
