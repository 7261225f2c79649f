/*
 * Binds the nineteen views of the custom colour and background layout into typed final fields. The
 * inflate overloads inflate without attaching, optionally add the root to the parent, and delegate
 * to bind. bind resolves each child by id in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find. Several fields are named differently from the ids they are
 * filled from, so look at bind to map a field back to the layout.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.ColorPickerView;

import tools.main.R;

public final class ActivityTimerCustomColoreAndBgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id colorPickerView.
     */
    @NonNull
    public final ColorPickerView colorPicker;

    /**
     * Filled from the view with id gp.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCountDown;

    @NonNull
    public final RecyclerView rvBg;

    /**
     * Filled from the view with id title.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvBg;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    /**
     * Filled from the view with id tvOK, whose letter case differs from this field's name.
     */
    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSurplusDay;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * Filled from the view with id typeDHMS.
     */
    @NonNull
    public final ConstraintLayout typeDhmsLayout;

    /**
     * Parameters are positional and many share the TextView type. A reordering here that is not
     * matched in bind would compile and silently attach views to the wrong fields.
     */
    private ActivityTimerCustomColoreAndBgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ColorPickerView colorPicker, @NonNull Group group, @NonNull ImageView ivBg,
            @NonNull ImageView ivCancel, @NonNull ImageView ivCountDown,
            @NonNull RecyclerView rvBg, @NonNull ConstraintLayout titleLayout,
            @NonNull TextView tvBg, @NonNull TextView tvColor, @NonNull TextView tvHour,
            @NonNull TextView tvMinute, @NonNull TextView tvOk, @NonNull TextView tvSecond,
            @NonNull TextView tvSurplusDay, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvValue, @NonNull ConstraintLayout typeDhmsLayout) {
        this.rootView = rootView;
        this.colorPicker = colorPicker;
        this.group = group;
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivCountDown = ivCountDown;
        this.rvBg = rvBg;
        this.titleLayout = titleLayout;
        this.tvBg = tvBg;
        this.tvColor = tvColor;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvOk = tvOk;
        this.tvSecond = tvSecond;
        this.tvSurplusDay = tvSurplusDay;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.typeDhmsLayout = typeDhmsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimerCustomColoreAndBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and takes no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerCustomColoreAndBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. It is added to parent afterwards only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_timer_custom_colore_and_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimerCustomColoreAndBgBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // id is reassigned before every lookup, so a break leaves it pointing at the view that was
        // not found. Lookups stop at the first failure.
        missingId: {
            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = rootView.findViewById(id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.gp;
            Group gp = rootView.findViewById(id);
            if (gp == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivCountDown;
            ImageView ivCountDown = rootView.findViewById(id);
            if (ivCountDown == null) {
                break missingId;
            }

            id = R.id.rvBg;
            RecyclerView rvBg = rootView.findViewById(id);
            if (rvBg == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvBg;
            TextView tvBg = rootView.findViewById(id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tvColor;
            TextView tvColor = rootView.findViewById(id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = rootView.findViewById(id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = rootView.findViewById(id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = rootView.findViewById(id);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvSurplusDay;
            TextView tvSurplusDay = rootView.findViewById(id);
            if (tvSurplusDay == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.typeDHMS;
            ConstraintLayout typeDHMS = rootView.findViewById(id);
            if (typeDHMS == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which throws ClassCastException for any other
            // root type. Argument order must match the constructor, especially across the run of
            // TextViews.
            return new ActivityTimerCustomColoreAndBgBinding((ConstraintLayout) rootView,
                    colorPickerView, gp, ivBg, ivCancel, ivCountDown, rvBg, title, tvBg, tvColor,
                    tvHour, tvMinute, tvOK, tvSecond, tvSurplusDay, tvTime, tvTitle, tvValue,
                    typeDHMS);
        }
        // Converts the numeric id to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
