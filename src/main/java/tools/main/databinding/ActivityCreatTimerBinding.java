/*
 * Binds the views of the timer-creation layout into typed final fields. Both inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and then pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all six
 * are found. A missing view ends the lookup with a NullPointerException that names the view's
 * resource. The root must be a ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import tools.main.R;
import tools.main.mvp.ui.widget.TimerView;

public final class ActivityCreatTimerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TimerView timerView;

    /**
     * Filled from the view whose id is title, not titleLayout.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvEdtBg;

    @NonNull
    public final TextView tvEdtEvent;

    @NonNull
    public final TextView tvSave;

    private ActivityCreatTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull TimerView timerView, @NonNull ConstraintLayout titleLayout,
            @NonNull TextView tvEdtBg, @NonNull TextView tvEdtEvent, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.timerView = timerView;
        this.titleLayout = titleLayout;
        this.tvEdtBg = tvEdtBg;
        this.tvEdtEvent = tvEdtEvent;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the layout's own root as the returned view.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_creat_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatTimerBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // Each step sets id before its lookup, so after a break id still holds the view that was
        // not found.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.timerView;
            TimerView timerView = rootView.findViewById(id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvEdtBg;
            TextView tvEdtBg = rootView.findViewById(id);
            if (tvEdtBg == null) {
                break missingId;
            }

            id = R.id.tvEdtEvent;
            TextView tvEdtEvent = rootView.findViewById(id);
            if (tvEdtEvent == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            // Arguments are positional, so they must follow the constructor's parameter order.
            return new ActivityCreatTimerBinding((ConstraintLayout) rootView, ivBack, timerView,
                    title, tvEdtBg, tvEdtEvent, tvSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the first missing view. Views later in the
        // order are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
