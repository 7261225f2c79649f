/*
 * Binds the views of the activity_timer_home_page layout to typed final fields. These include a
 * RecyclerView, a Lottie animation view and app-bar widgets from the Material library. Both
 * inflate overloads inflate that layout and delegate to bind. bind checks each required id in a
 * fixed order, stops at the first one not found and throws with its resource name; otherwise it
 * builds the binding through the private constructor. The layout root, a ConstraintLayout, is
 * stored twice: as the private rootView behind getRoot, and as the public field main.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tools.main.R;

/**
 * 时间首页
 */
public final class ActivityTimerHomePageBinding implements ViewBinding {
    /**
     * Same instance as main; getRoot hands it out as the view to add when the whole layout goes
     * into a window or parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animation;

    /**
     * Filled from R.id.appbar_layout, whose underscore spelling differs from this field's name;
     * that is the id to look for in the layout.
     */
    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ConstraintLayout centerConstraintLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout emptyConstraint;

    @NonNull
    public final ConstraintLayout headRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackToolBar;

    @NonNull
    public final ImageView ivEmpty;

    /**
     * Not looked up by id: bind assigns the root itself, so main and getRoot() are the same object
     * for every binding.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ConstraintLayout titleToolBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFunc;

    @NonNull
    public final TextView tvFuncToolBar;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOrderTips;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSurplusDay;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeToolBar;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ImageView valueBg;

    @NonNull
    public final View viewCircle1;

    @NonNull
    public final View viewCircle2;

    @NonNull
    public final View viewCircle3;

    @NonNull
    public final View viewCircle4;

    @NonNull
    public final View viewRvLeft;

    /**
     * Private and reached only from bind, after all thirty-three child lookups have passed; the
     * thirty-five fields are final and fixed for the binding's lifetime.
     */
    private ActivityTimerHomePageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animation, @NonNull AppBarLayout appbarLayout,
            @NonNull ConstraintLayout centerConstraintLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout emptyConstraint, @NonNull ConstraintLayout headRoot,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackToolBar,
            @NonNull ImageView ivEmpty, @NonNull ConstraintLayout main, @NonNull RecyclerView rv,
            @NonNull ConstraintLayout titleToolBar, @NonNull Toolbar toolbar,
            @NonNull TextView tvCreate, @NonNull TextView tvEmpty, @NonNull TextView tvFunc,
            @NonNull TextView tvFuncToolBar, @NonNull TextView tvHour, @NonNull TextView tvMinute,
            @NonNull TextView tvOrder, @NonNull TextView tvOrderTips, @NonNull TextView tvSecond,
            @NonNull TextView tvSurplusDay, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvType, @NonNull TextView tvTypeToolBar, @NonNull TextView tvValue,
            @NonNull ImageView valueBg, @NonNull View viewCircle1, @NonNull View viewCircle2,
            @NonNull View viewCircle3, @NonNull View viewCircle4, @NonNull View viewRvLeft) {
        this.rootView = rootView;
        this.animation = animation;
        this.appbarLayout = appbarLayout;
        this.centerConstraintLayout = centerConstraintLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.emptyConstraint = emptyConstraint;
        this.headRoot = headRoot;
        this.ivBack = ivBack;
        this.ivBackToolBar = ivBackToolBar;
        this.ivEmpty = ivEmpty;
        this.main = main;
        this.rv = rv;
        this.titleToolBar = titleToolBar;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
        this.tvEmpty = tvEmpty;
        this.tvFunc = tvFunc;
        this.tvFuncToolBar = tvFuncToolBar;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvOrder = tvOrder;
        this.tvOrderTips = tvOrderTips;
        this.tvSecond = tvSecond;
        this.tvSurplusDay = tvSurplusDay;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvTypeToolBar = tvTypeToolBar;
        this.tvValue = tvValue;
        this.valueBg = valueBg;
        this.viewCircle1 = viewCircle1;
        this.viewCircle2 = viewCircle2;
        this.viewCircle3 = viewCircle3;
        this.viewCircle4 = viewCircle4;
        this.viewRvLeft = viewRvLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, which is also the object held in main.
        return rootView;
    }

    @NonNull
    public static ActivityTimerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is consulted for layout params and the root is not added
        // anywhere, which is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root; with true it would
        // return parent instead, and bind would then treat the parent as the root and cast it for
        // main.
        View root = inflater.inflate(R.layout.activity_timer_home_page, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the inflated root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Also callable on a view inflated by other means, provided rootView is the layout root
     * itself, since it becomes both main and the private root through ConstraintLayout casts.
     */
    @NonNull
    public static ActivityTimerHomePageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null result jumps past the constructor call to the throw below, and id, written
        // before every lookup, tells that code which view was missing. Order matters for the
        // report: if both ivEmpty and tvTitle are absent, the message names ivEmpty, the earlier
        // of the two.
        missingId: {
            id = R.id.animation;
            // Cast to the Lottie view type, so the layout must use LottieAnimationView or a
            // subclass for this id, or bind throws ClassCastException before reaching the null
            // check.
            LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
            if (animation == null) {
                break missingId;
            }

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.centerConstraintLayout;
            ConstraintLayout centerConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
            if (centerConstraintLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            // Fetched by id like any other child; bind does not check how it nests inside
            // appbarLayout, only that a view with this id exists somewhere under rootView.
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.emptyConstraint;
            ConstraintLayout emptyConstraint = (ConstraintLayout) rootView.findViewById(id);
            if (emptyConstraint == null) {
                break missingId;
            }

            id = R.id.headRoot;
            ConstraintLayout headRoot = (ConstraintLayout) rootView.findViewById(id);
            if (headRoot == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackToolBar;
            ImageView ivBackToolBar = (ImageView) rootView.findViewById(id);
            if (ivBackToolBar == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            // The root stands in for main, with no lookup and no id update, so this step cannot
            // trigger the missing-view path; a root that is not a ConstraintLayout makes this cast
            // throw ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.titleToolBar;
            ConstraintLayout titleToolBar = (ConstraintLayout) rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = (TextView) rootView.findViewById(id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = (TextView) rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvFunc;
            TextView tvFunc = (TextView) rootView.findViewById(id);
            if (tvFunc == null) {
                break missingId;
            }

            id = R.id.tvFuncToolBar;
            TextView tvFuncToolBar = (TextView) rootView.findViewById(id);
            if (tvFuncToolBar == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = (TextView) rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = (TextView) rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = (TextView) rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvOrderTips;
            TextView tvOrderTips = (TextView) rootView.findViewById(id);
            if (tvOrderTips == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = (TextView) rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvSurplusDay;
            TextView tvSurplusDay = (TextView) rootView.findViewById(id);
            if (tvSurplusDay == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvTypeToolBar;
            TextView tvTypeToolBar = (TextView) rootView.findViewById(id);
            if (tvTypeToolBar == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = (TextView) rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.valueBg;
            ImageView valueBg = (ImageView) rootView.findViewById(id);
            if (valueBg == null) {
                break missingId;
            }

            id = R.id.viewCircle1;
            // Kept as plain View with no cast, like the other viewCircle ids and viewRvLeft, so
            // any widget type is accepted there and only absence is checked.
            View viewCircle1 = rootView.findViewById(id);
            if (viewCircle1 == null) {
                break missingId;
            }

            id = R.id.viewCircle2;
            View viewCircle2 = rootView.findViewById(id);
            if (viewCircle2 == null) {
                break missingId;
            }

            id = R.id.viewCircle3;
            View viewCircle3 = rootView.findViewById(id);
            if (viewCircle3 == null) {
                break missingId;
            }

            id = R.id.viewCircle4;
            View viewCircle4 = rootView.findViewById(id);
            if (viewCircle4 == null) {
                break missingId;
            }

            id = R.id.viewRvLeft;
            View viewRvLeft = rootView.findViewById(id);
            if (viewRvLeft == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; rootView is cast again for the
            // private root field, giving the same object already stored as main.
            return new ActivityTimerHomePageBinding((ConstraintLayout) rootView, animation,
                    appbarLayout, centerConstraintLayout, collapsingToolbar, emptyConstraint,
                    headRoot, ivBack, ivBackToolBar, ivEmpty, main, rv, titleToolBar, toolbar,
                    tvCreate, tvEmpty, tvFunc, tvFuncToolBar, tvHour, tvMinute, tvOrder,
                    tvOrderTips, tvSecond, tvSurplusDay, tvTime, tvTitle, tvType, tvTypeToolBar,
                    tvValue, valueBg, viewCircle1, viewCircle2, viewCircle3, viewCircle4,
                    viewRvLeft);
        }
        // getResourceName turns the saved integer id into a name such as package:id/tvSurplusDay,
        // which lets the message point at the mismatch in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning a partial binding, which is what
        // lets every public field be declared and used as NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
