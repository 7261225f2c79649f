/*
 * Holds typed references to each view in activity_apply_fine_or_appeal_reveal that carries an id,
 * so callers reach them as fields instead of repeated lookups. Either inflate variant inflates the
 * layout and hands the root to bind. bind looks up each id in turn and builds the instance through
 * the private constructor, or throws naming the first missing id. An already-inflated view can be
 * passed to bind directly.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import circle.main.R;

/**
 * Instances are immutable: every field is final and set once in the constructor, and the only way
 * to create one is bind.
 */
public final class ActivityApplyFineOrAppealRevealBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final View bgBottom;

    public final View bgContent;

    public final View bgDetailNumber;

    public final View bgTop;

    public final View divider;

    /**
     * A ConstraintLayout Group, which lets the views it references be shown or hidden together.
     */
    public final Group group;

    public final ImageView ivEmpty;

    public final ImageView ivPenFineReveal;

    public final LinearLayout linearRefuse;

    public final RecyclerView recyclerView;

    public final Space space;

    public final TextView tvAgreeFine;

    public final TextView tvContent;

    public final TextView tvDetailNum;

    public final TextView tvEmptyJump;

    public final TextView tvEmptyTips;

    public final TextView tvGold;

    public final TextView tvNoAgreeFine;

    public final TextView tvRefuseName;

    public final TextView tvRefuseReason;

    public final TextView tvWeekGetGold;

    /**
     * Arguments follow the same order as the lookups in bind, one per view, and none are null when
     * called from there.
     */
    private ActivityApplyFineOrAppealRevealBinding(ConstraintLayout rootView, View bgBottom,
                                                   View bgContent, View bgDetailNumber, View bgTop, View divider,
                                                   Group group, ImageView ivEmpty, ImageView ivPenFineReveal,
                                                   LinearLayout linearRefuse, RecyclerView recyclerView, Space space,
                                                   TextView tvAgreeFine, TextView tvContent, TextView tvDetailNum,
                                                   TextView tvEmptyJump, TextView tvEmptyTips, TextView tvGold,
                                                   TextView tvNoAgreeFine, TextView tvRefuseName, TextView tvRefuseReason,
                                                   TextView tvWeekGetGold) {
        this.rootView = rootView;
        this.bgBottom = bgBottom;
        this.bgContent = bgContent;
        this.bgDetailNumber = bgDetailNumber;
        this.bgTop = bgTop;
        this.divider = divider;
        this.group = group;
        this.ivEmpty = ivEmpty;
        this.ivPenFineReveal = ivPenFineReveal;
        this.linearRefuse = linearRefuse;
        this.recyclerView = recyclerView;
        this.space = space;
        this.tvAgreeFine = tvAgreeFine;
        this.tvContent = tvContent;
        this.tvDetailNum = tvDetailNum;
        this.tvEmptyJump = tvEmptyJump;
        this.tvEmptyTips = tvEmptyTips;
        this.tvGold = tvGold;
        this.tvNoAgreeFine = tvNoAgreeFine;
        this.tvRefuseName = tvRefuseName;
        this.tvRefuseReason = tvRefuseReason;
        this.tvWeekGetGold = tvWeekGetGold;
    }

    /**
     * Returns the root passed to bind, typed as the layout's ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML layout params of the root are not resolved against any
     * container and nothing is attached.
     */
    public static ActivityApplyFineOrAppealRevealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
     * a null parent is fine when it is false.
     */
    public static ActivityApplyFineOrAppealRevealBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // With attachToParent fixed at false, inflate returns the layout root itself rather than
        // the parent, which bind needs. The parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_apply_fine_or_appeal_reveal, parent, false);
        if (attachToParent) {
            // Attaching here instead of inside inflate keeps root pointing at the inflated layout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that contains all the ids, whether freshly inflated or already on
     * screen.
     */
    public static ActivityApplyFineOrAppealRevealBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves the block with id still set to the view that was not found. This skips
        // the return and falls through to the error.
        missingId:
        {
            // Lookups run in field order, so the error names only the first absent view even if
            // several are missing.
            id = R.id.bg_bottom;
            View bgBottom = rootView.findViewById(id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.bg_content;
            View bgContent = rootView.findViewById(id);
            if (bgContent == null) {
                break missingId;
            }

            id = R.id.bg_detail_number;
            View bgDetailNumber = rootView.findViewById(id);
            if (bgDetailNumber == null) {
                break missingId;
            }

            id = R.id.bg_top;
            View bgTop = rootView.findViewById(id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_pen_fine_reveal;
            ImageView ivPenFineReveal = rootView.findViewById(id);
            if (ivPenFineReveal == null) {
                break missingId;
            }

            id = R.id.linear_refuse;
            LinearLayout linearRefuse = rootView.findViewById(id);
            if (linearRefuse == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_agree_fine;
            TextView tvAgreeFine = rootView.findViewById(id);
            if (tvAgreeFine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_detail_num;
            TextView tvDetailNum = rootView.findViewById(id);
            if (tvDetailNum == null) {
                break missingId;
            }

            id = R.id.tv_empty_jump;
            TextView tvEmptyJump = rootView.findViewById(id);
            if (tvEmptyJump == null) {
                break missingId;
            }

            id = R.id.tv_empty_tips;
            TextView tvEmptyTips = rootView.findViewById(id);
            if (tvEmptyTips == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = rootView.findViewById(id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_no_agree_fine;
            TextView tvNoAgreeFine = rootView.findViewById(id);
            if (tvNoAgreeFine == null) {
                break missingId;
            }

            id = R.id.tv_refuse_name;
            TextView tvRefuseName = rootView.findViewById(id);
            if (tvRefuseName == null) {
                break missingId;
            }

            id = R.id.tv_refuse_reason;
            TextView tvRefuseReason = rootView.findViewById(id);
            if (tvRefuseReason == null) {
                break missingId;
            }

            id = R.id.tv_week_get_gold;
            TextView tvWeekGetGold = rootView.findViewById(id);
            if (tvWeekGetGold == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded.
            return new ActivityApplyFineOrAppealRevealBinding((ConstraintLayout) rootView, bgBottom,
                    bgContent, bgDetailNumber, bgTop, divider, group, ivEmpty, ivPenFineReveal,
                    linearRefuse, recyclerView, space, tvAgreeFine, tvContent, tvDetailNum,
                    tvEmptyJump, tvEmptyTips, tvGold, tvNoAgreeFine, tvRefuseName, tvRefuseReason,
                    tvWeekGetGold);
        }
        // Turns the numeric id into its package:type/name form for the message. An id unknown to
        // these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore surfaces as a NullPointerException that
        // carries the view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
