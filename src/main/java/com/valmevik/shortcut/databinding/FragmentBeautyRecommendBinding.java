/*
 * Inflates fragment_beauty_recommend and keeps direct references to six of its child views, so a
 * fragment can reach them without repeated lookups. A caller gets an instance in one of two ways:
 * inflate, which builds the view tree and then calls bind, or bind alone on a root inflated
 * elsewhere. Both paths end in the private constructor. bind resolves each child by id and throws,
 * naming the first one that is absent, so a returned binding never holds a null view. The root
 * must be a ConstraintLayout because bind casts it.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.shortcut.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBeautyRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group found under R.id.groupContribution; setting its visibility applies
     * that visibility to every view it references.
     */
    @NonNull
    public final Group contributionGroup;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Looked up under R.id.viewPage2, not under an id matching the field name.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView tvContribution;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewContribution;

    /**
     * Arguments arrive in a different order from the field declarations, with pager last.
     * tvContribution and tvTitle share a type, so swapping them in bind would compile and wire
     * each field to the other view.
     */
    private FragmentBeautyRecommendBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group contributionGroup,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvContribution,
            @NonNull TextView tvTitle,
            @NonNull View viewContribution,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contributionGroup = contributionGroup;
        this.magicIndicator = magicIndicator;
        this.tvContribution = tvContribution;
        this.tvTitle = tvTitle;
        this.viewContribution = viewContribution;
        this.pager = pager;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the view a fragment hands back as
     * its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeautyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attach, so parent only supplies layout params and the call
     * returns the layout root rather than parent; attaching is then done by hand. If
     * attachToParent is true, parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentBeautyRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_beauty_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeautyRecommendBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it names the view that failed. For
        // example, if magicIndicator is absent, id stays R.id.magicIndicator and the message names
        // that resource.
        int id;
        missingId: {
            id = R.id.groupContribution;
            Group contributionGroup = rootView.findViewById(id);
            if (contributionGroup == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tvContribution;
            TextView tvContribution = rootView.findViewById(id);
            if (tvContribution == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewContribution;
            View viewContribution = rootView.findViewById(id);
            if (viewContribution == null) {
                break missingId;
            }

            id = R.id.viewPage2;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            return new FragmentBeautyRecommendBinding((ConstraintLayout) rootView, contributionGroup,
                    magicIndicator, tvContribution, tvTitle, viewContribution, pager);
        }
        // getResourceName gives the full "package:type/entry" name, so the message is readable
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
