/*
 * Binds the views of the activity_timer_edt_event layout to typed final fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves every required child by
 * id in declaration order and hands them to the private constructor. Any absent id aborts the
 * whole bind with an exception naming it. The root is a ConstraintLayout held twice: once as the
 * private rootView returned by getRoot, and once as the public field main, which needs no lookup.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * 时间编辑事件
 */
public final class ActivityTimerEdtEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customSet;

    @NonNull
    public final EditText edtEvent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCustomSet;

    @NonNull
    public final LinearLayout llEvent;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final LinearLayout llUnit;

    /**
     * Holds the same object as rootView, because bind assigns the root itself here instead of
     * searching for a child; code using main and getRoot() is working on one view.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvComp;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private; instances come only from bind after every argument has been checked non-null, and
     * since the fields are final the binding never points at other views later.
     */
    private ActivityTimerEdtEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView customSet, @NonNull EditText edtEvent, @NonNull ImageView ivBack,
            @NonNull LinearLayout llCustomSet, @NonNull LinearLayout llEvent,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llType,
            @NonNull LinearLayout llUnit, @NonNull ConstraintLayout main,
            @NonNull ConstraintLayout title, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tvComp, @NonNull TextView tvTime, @NonNull TextView tvType,
            @NonNull TextView tvUnit, @NonNull View view1, @NonNull View view2,
            @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.customSet = customSet;
        this.edtEvent = edtEvent;
        this.ivBack = ivBack;
        this.llCustomSet = llCustomSet;
        this.llEvent = llEvent;
        this.llTime = llTime;
        this.llType = llType;
        this.llUnit = llUnit;
        this.main = main;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvComp = tvComp;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimerEdtEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the returned root has no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerEdtEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout root itself, which bind
        // needs; the parent, if given, only provides layout params, and attaching happens on the
        // next lines.
        View root = inflater.inflate(R.layout.activity_timer_edt_event, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null, so the two
            // arguments must agree.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a view inflated by other means, as long as rootView is the layout root, since it
     * becomes main and the private root through ConstraintLayout casts.
     */
    @NonNull
    public static ActivityTimerEdtEventBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten just before each lookup, so after a break it still holds the id that
        // returned null; lookups stop at the first gap, so a layout missing both llTime and tv3
        // reports only llTime, which is checked earlier.
        missingId: {
            id = R.id.customSet;
            TextView customSet = (TextView) rootView.findViewById(id);
            if (customSet == null) {
                break missingId;
            }

            id = R.id.edtEvent;
            EditText edtEvent = (EditText) rootView.findViewById(id);
            if (edtEvent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llCustomSet;
            LinearLayout llCustomSet = (LinearLayout) rootView.findViewById(id);
            if (llCustomSet == null) {
                break missingId;
            }

            id = R.id.llEvent;
            LinearLayout llEvent = (LinearLayout) rootView.findViewById(id);
            if (llEvent == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = (LinearLayout) rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.llUnit;
            LinearLayout llUnit = (LinearLayout) rootView.findViewById(id);
            if (llUnit == null) {
                break missingId;
            }

            // No findViewById here: the layout root serves as main, so this step cannot take the
            // missing-view path and does not touch id; if the root is not a ConstraintLayout the
            // cast throws ClassCastException here instead.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.title;
            ConstraintLayout title = (ConstraintLayout) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = (TextView) rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = (TextView) rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = (TextView) rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = (TextView) rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvComp;
            TextView tvComp = (TextView) rootView.findViewById(id);
            if (tvComp == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = (TextView) rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view1;
            // The view1 to view4 entries stay plain View with no cast, so any widget type under
            // these ids is accepted; only absence makes bind fail.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            // All twenty-two lookups succeeded; rootView is cast to ConstraintLayout again for the
            // private root, giving the same object already stored in main.
            return new ActivityTimerEdtEventBinding((ConstraintLayout) rootView, customSet,
                    edtEvent, ivBack, llCustomSet, llEvent, llTime, llType, llUnit, main, title,
                    tv1, tv2, tv3, tv4, tv5, tvComp, tvTime, tvType, tvUnit, view1, view2, view3,
                    view4);
        }
        // getResourceName converts the last attempted id into a readable name such as
        // package:id/tvComp for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported by throwing rather than by leaving fields null, so every
        // public field of a constructed binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
