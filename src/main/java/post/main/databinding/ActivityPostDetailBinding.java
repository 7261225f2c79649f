/*
 * Binds the activity_post_detail layout, a ConstraintLayout root holding an app bar, a collapsing
 * toolbar, a comment bar, guidelines, avatars, images, text views and plain spacer views, into 33
 * public child fields. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up every child by id in a fixed order and constructs the binding only if all are present.
 * Callers get the views from the fields and the root from getRoot. No field is ever null once
 * construction succeeds, since bind rejects any missing view.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelletia.library.widget.AvatarWidget;

import post.main.R;
import post.main.widget.commentLayout.CommentLikeLineLayoutView;

public final class ActivityPostDetailBinding implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Found under R.id.comment_layout and cast to CommentLikeLineLayoutView, so the layout must
     * declare that class or a subclass there.
     */
    public final CommentLikeLineLayoutView commentLayout;
    public final ConstraintLayout constraintToolBar;
    /**
     * The seven Guideline fields come from ids gl_h_6 through gl_h_out_91. Like every other child
     * they are required, so deleting one from the layout makes bind throw.
     */
    public final Guideline guidelineH6;
    public final Guideline guidelineH9;
    public final Guideline guidelineH90;
    public final Guideline guidelineH91;
    public final Guideline guidelineH94;
    public final Guideline guidelineHOut9;
    public final Guideline guidelineHOut91;
    /**
     * Two AvatarWidget fields, bound from iv_avatar and iv_avatar_top respectively.
     */
    public final AvatarWidget avatarWidget;
    public final AvatarWidget avatarTopWidget;
    public final ImageView backImageView;
    public final ImageView bgImageView;
    public final ImageView closeImageView;
    /**
     * moreImageView, topLeftImageView and topRightImageView are typed AppCompatImageView, while
     * backImageView, bgImageView and closeImageView use plain ImageView. Each cast in bind
     * requires the matching class.
     */
    public final AppCompatImageView moreImageView;
    /**
     * Typed as plain View although its id is iv_top. bind stores it without a cast, so any view
     * class at that id is accepted.
     */
    public final View topView;
    public final AppCompatImageView topLeftImageView;
    public final AppCompatImageView topRightImageView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView postContentRecyclerView;
    /**
     * spaceDivideView and spaceTopBottomView are plain Views found without a cast. They need only
     * exist.
     */
    public final View spaceDivideView;
    public final View spaceTopBottomView;
    public final Toolbar toolbar;
    public final TextView applyFineTextView;
    public final TextView followTextView;
    public final TextView followTitleTextView;
    /**
     * nickNameTextView and timeTextView are AppCompatTextView, but the other text fields are plain
     * TextView. Changing a widget's class in the layout must keep these casts valid.
     */
    public final AppCompatTextView nickNameTextView;
    public final AppCompatTextView timeTextView;
    public final TextView usernameTextView;
    /**
     * bgView and bottomView come from view_bg and viewBottom, again as uncast plain Views.
     */
    public final View bgView;
    public final View bottomView;

    /**
     * Parameters are assigned one-to-one to the same-named fields. The argument order in bind must
     * match this parameter order exactly, because many neighbouring parameters share a type and a
     * swap would still compile.
     */
    private ActivityPostDetailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CommentLikeLineLayoutView commentLayout, ConstraintLayout constraintToolBar, Guideline guidelineH6, Guideline guidelineH9, Guideline guidelineH90, Guideline guidelineH91, Guideline guidelineH94, Guideline guidelineHOut9, Guideline guidelineHOut91, AvatarWidget avatarWidget, AvatarWidget avatarTopWidget, ImageView backImageView, ImageView bgImageView, ImageView closeImageView, AppCompatImageView moreImageView, View topView, AppCompatImageView topLeftImageView, AppCompatImageView topRightImageView, SmartRefreshLayout refreshLayout, RecyclerView postContentRecyclerView, View spaceDivideView, View spaceTopBottomView, Toolbar toolbar, TextView applyFineTextView, TextView followTextView, TextView followTitleTextView, AppCompatTextView nickNameTextView, AppCompatTextView timeTextView, TextView usernameTextView, View bgView, View bottomView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.commentLayout = commentLayout;
        this.constraintToolBar = constraintToolBar;
        this.guidelineH6 = guidelineH6;
        this.guidelineH9 = guidelineH9;
        this.guidelineH90 = guidelineH90;
        this.guidelineH91 = guidelineH91;
        this.guidelineH94 = guidelineH94;
        this.guidelineHOut9 = guidelineHOut9;
        this.guidelineHOut91 = guidelineHOut91;
        this.avatarWidget = avatarWidget;
        this.avatarTopWidget = avatarTopWidget;
        this.backImageView = backImageView;
        this.bgImageView = bgImageView;
        this.closeImageView = closeImageView;
        this.moreImageView = moreImageView;
        this.topView = topView;
        this.topLeftImageView = topLeftImageView;
        this.topRightImageView = topRightImageView;
        this.refreshLayout = refreshLayout;
        this.postContentRecyclerView = postContentRecyclerView;
        this.spaceDivideView = spaceDivideView;
        this.spaceTopBottomView = spaceTopBottomView;
        this.toolbar = toolbar;
        this.applyFineTextView = applyFineTextView;
        this.followTextView = followTextView;
        this.followTitleTextView = followTitleTextView;
        this.nickNameTextView = nickNameTextView;
        this.timeTextView = timeTextView;
        this.usernameTextView = usernameTextView;
        this.bgView = bgView;
        this.bottomView = bottomView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root passed to bind; no lookup happens here.
        return this.rootView;
    }

    public static ActivityPostDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. Attachment happens only through addView below, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The locals are declared unassigned and filled inside the if condition. Java accepts their
     * use in the constructor call because the && chain reaches the return only after every
     * assignment has run.
     */
    public static ActivityPostDetailBinding bind(View rootView) {
        CollapsingToolbarLayout collapsingToolbarLayout;
        CommentLikeLineLayoutView commentLayout;
        ConstraintLayout constraintToolBar;
        Guideline guidelineH6;
        Guideline guidelineH9;
        Guideline guidelineH90;
        Guideline guidelineH91;
        Guideline guidelineH94;
        Guideline guidelineHOut9;
        Guideline guidelineHOut91;
        AvatarWidget avatarWidget;
        AvatarWidget avatarTopWidget;
        ImageView backImageView;
        ImageView bgImageView;
        ImageView closeImageView;
        AppCompatImageView moreImageView;
        View topView;
        AppCompatImageView topLeftImageView;
        AppCompatImageView topRightImageView;
        SmartRefreshLayout refreshLayout;
        RecyclerView postContentRecyclerView;
        View spaceDivideView;
        View spaceTopBottomView;
        Toolbar toolbar;
        TextView applyFineTextView;
        TextView followTextView;
        TextView followTitleTextView;
        AppCompatTextView nickNameTextView;
        AppCompatTextView timeTextView;
        TextView usernameTextView;
        View bgView;
        View bottomView;
        // id of the view looked up last, named in the error when it is missing
        int id = R.id.appbar_layout;
        // appbar_layout is looked up first, and id already holds its value, so a missing app bar
        // is reported under that name.
        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
        // Each clause sets id before calling findViewById, so id always names the view just
        // searched. The chain stops at the first null. For example, if tv_follow is absent, every
        // view up to tv_apply_fine is found, id becomes R.id.tv_follow, later views such as
        // tv_follow_title are never looked up, and the thrown message names tv_follow. A view
        // found under an id but of the wrong class throws ClassCastException here instead.
        if (appBarLayout != null
                && (collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id = R.id.collapsingToolbar)) != null
                && (commentLayout = (CommentLikeLineLayoutView) rootView.findViewById(id = R.id.comment_layout)) != null
                && (constraintToolBar = (ConstraintLayout) rootView.findViewById(id = R.id.constraint_tool_bar)) != null
                && (guidelineH6 = (Guideline) rootView.findViewById(id = R.id.gl_h_6)) != null
                && (guidelineH9 = (Guideline) rootView.findViewById(id = R.id.gl_h_9)) != null
                && (guidelineH90 = (Guideline) rootView.findViewById(id = R.id.gl_h_90)) != null
                && (guidelineH91 = (Guideline) rootView.findViewById(id = R.id.gl_h_91)) != null
                && (guidelineH94 = (Guideline) rootView.findViewById(id = R.id.gl_h_94)) != null
                && (guidelineHOut9 = (Guideline) rootView.findViewById(id = R.id.gl_h_out_9)) != null
                && (guidelineHOut91 = (Guideline) rootView.findViewById(id = R.id.gl_h_out_91)) != null
                && (avatarWidget = (AvatarWidget) rootView.findViewById(id = R.id.iv_avatar)) != null
                && (avatarTopWidget = (AvatarWidget) rootView.findViewById(id = R.id.iv_avatar_top)) != null
                && (backImageView = (ImageView) rootView.findViewById(id = R.id.iv_back)) != null
                && (bgImageView = (ImageView) rootView.findViewById(id = R.id.iv_bg)) != null
                && (closeImageView = (ImageView) rootView.findViewById(id = R.id.iv_close)) != null
                && (moreImageView = (AppCompatImageView) rootView.findViewById(id = R.id.iv_more)) != null
                && (topView = rootView.findViewById(id = R.id.iv_top)) != null
                && (topLeftImageView = (AppCompatImageView) rootView.findViewById(id = R.id.iv_top_left)) != null
                && (topRightImageView = (AppCompatImageView) rootView.findViewById(id = R.id.iv_top_right)) != null
                && (refreshLayout = (SmartRefreshLayout) rootView.findViewById(id = R.id.refresh_layout)) != null
                && (postContentRecyclerView = (RecyclerView) rootView.findViewById(id = R.id.rv_post_content)) != null
                && (spaceDivideView = rootView.findViewById(id = R.id.space_divide)) != null
                && (spaceTopBottomView = rootView.findViewById(id = R.id.space_top_bottom)) != null
                && (toolbar = (Toolbar) rootView.findViewById(id = R.id.toolbar)) != null
                && (applyFineTextView = (TextView) rootView.findViewById(id = R.id.tv_apply_fine)) != null
                && (followTextView = (TextView) rootView.findViewById(id = R.id.tv_follow)) != null
                && (followTitleTextView = (TextView) rootView.findViewById(id = R.id.tv_follow_title)) != null
                && (nickNameTextView = (AppCompatTextView) rootView.findViewById(id = R.id.tv_nick_name)) != null
                && (timeTextView = (AppCompatTextView) rootView.findViewById(id = R.id.tv_time)) != null
                && (usernameTextView = (TextView) rootView.findViewById(id = R.id.tv_username)) != null
                && (bgView = rootView.findViewById(id = R.id.view_bg)) != null
                && (bottomView = rootView.findViewById(id = R.id.viewBottom)) != null) {
            // The cast on rootView assumes the layout's top element is a ConstraintLayout. The
            // arguments follow the constructor's parameter order.
            return new ActivityPostDetailBinding((ConstraintLayout) rootView, appBarLayout, collapsingToolbarLayout, commentLayout, constraintToolBar, guidelineH6, guidelineH9, guidelineH90, guidelineH91, guidelineH94, guidelineHOut9, guidelineHOut91, avatarWidget, avatarTopWidget, backImageView, bgImageView, closeImageView, moreImageView, topView, topLeftImageView, topRightImageView, refreshLayout, postContentRecyclerView, spaceDivideView, spaceTopBottomView, toolbar, applyFineTextView, followTextView, followTitleTextView, nickNameTextView, timeTextView, usernameTextView, bgView, bottomView);
        }
        // Reached only when some lookup returned null. getResourceName converts the last id tried
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
