/*
 * Binds the views of the activity_timer_edt_bg_and_color_v2 layout to typed final fields, so
 * callers need no per-view lookups. Either inflate overload produces a root view and hands it to
 * bind. bind can also be called on a root that is already inflated. It looks up each required
 * child by id in a fixed order and passes them all to the private constructor. The binding holds
 * no state beyond these view references, and getRoot returns the same root view that bind
 * received.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.ColorPickerView;

import tools.main.R;
import tools.main.mvp.ui.widget.TimerView;

/**
 * 时间编辑背景颜色2
 */
public final class ActivityTimerEdtBgAndColorV2Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
     * ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final ConstraintLayout clBgColor;

    @NonNull
    public final ConstraintLayout clEvent;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final EditText edtDesc;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Typed as TextView in spite of its prefix: bind casts the view found under R.id.ivOk to
     * TextView, so the layout must declare a TextView or subclass for that id, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView ivOk;

    @NonNull
    public final RecyclerView rvBg;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSelectTime;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvSelectUnit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; each field is assigned once here and never changes afterwards.
     */
    private ActivityTimerEdtBgAndColorV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottom, @NonNull ConstraintLayout clBgColor,
            @NonNull ConstraintLayout clEvent, @NonNull ColorPickerView colorPickerView,
            @NonNull EditText edtDesc, @NonNull ImageView ivCancel, @NonNull TextView ivOk,
            @NonNull RecyclerView rvBg, @NonNull TimerView timerView, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvDesc, @NonNull TextView tvSelectTime,
            @NonNull TextView tvSelectType, @NonNull TextView tvSelectUnit,
            @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clBgColor = clBgColor;
        this.clEvent = clEvent;
        this.colorPickerView = colorPickerView;
        this.edtDesc = edtDesc;
        this.ivCancel = ivCancel;
        this.ivOk = ivOk;
        this.rvBg = rvBg;
        this.timerView = timerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvDesc = tvDesc;
        this.tvSelectTime = tvSelectTime;
        this.tvSelectType = tvSelectType;
        this.tvSelectUnit = tvSelectUnit;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimerEdtBgAndColorV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimerEdtBgAndColorV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent; a given parent only supplies layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_timer_edt_bg_and_color_v2, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called directly on a root inflated elsewhere; rootView must be the layout's own
     * root, since it is cast to ConstraintLayout and kept as the binding's root.
     */
    @NonNull
    public static ActivityTimerEdtBgAndColorV2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id naming the first missing view in lookup order; for example, if every view up to
        // tvDesc exists but tvDesc does not, id ends as R.id.tvDesc and the later lookups never
        // run.
        missingId: {
            id = R.id.bottom;
            // findViewById searches rootView and its descendants; the cast throws
            // ClassCastException if a view with this id exists but is not a ConstraintLayout, a
            // separate failure from the null check below.
            ConstraintLayout bottom = (ConstraintLayout) rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.clBgColor;
            ConstraintLayout clBgColor = (ConstraintLayout) rootView.findViewById(id);
            if (clBgColor == null) {
                break missingId;
            }

            id = R.id.clEvent;
            ConstraintLayout clEvent = (ConstraintLayout) rootView.findViewById(id);
            if (clEvent == null) {
                break missingId;
            }

            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = (ColorPickerView) rootView.findViewById(id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.edtDesc;
            EditText edtDesc = (EditText) rootView.findViewById(id);
            if (edtDesc == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivOk;
            TextView ivOk = (TextView) rootView.findViewById(id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.rvBg;
            RecyclerView rvBg = (RecyclerView) rootView.findViewById(id);
            if (rvBg == null) {
                break missingId;
            }

            id = R.id.timerView;
            TimerView timerView = (TimerView) rootView.findViewById(id);
            if (timerView == null) {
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

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvSelectTime;
            TextView tvSelectTime = (TextView) rootView.findViewById(id);
            if (tvSelectTime == null) {
                break missingId;
            }

            id = R.id.tvSelectType;
            TextView tvSelectType = (TextView) rootView.findViewById(id);
            if (tvSelectType == null) {
                break missingId;
            }

            id = R.id.tvSelectUnit;
            TextView tvSelectUnit = (TextView) rootView.findViewById(id);
            if (tvSelectUnit == null) {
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

            // Reached only when all eighteen lookups succeeded; the root itself is cast to
            // ConstraintLayout here, so a root of another type fails at this point with
            // ClassCastException.
            return new ActivityTimerEdtBgAndColorV2Binding((ConstraintLayout) rootView, bottom,
                    clBgColor, clEvent, colorPickerView, edtDesc, ivCancel, ivOk, rvBg, timerView,
                    tv1, tv2, tvDesc, tvSelectTime, tvSelectType, tvSelectUnit, tvTime, tvType,
                    tvUnit);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message names the missing view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying that name rather than as a
        // half-filled binding, which is why every public field can be treated as non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
