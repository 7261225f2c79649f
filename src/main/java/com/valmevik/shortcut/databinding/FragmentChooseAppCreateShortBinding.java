/*
 * Binds fragment_choose_app_create_short: a masking view, a RecyclerView of icons and four text
 * views, all children of a ConstraintLayout root. inflate builds the layout and passes it to bind.
 * bind resolves each child by id and either constructs the binding or throws, naming the first id
 * it did not find. The fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class FragmentChooseAppCreateShortBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A plain View found under R.id.mMasked; bind requires no narrower type for it.
     */
    @NonNull
    public final View maskedView;

    @NonNull
    public final AppCompatTextView selectAllText;

    /**
     * Looked up under R.id.rvIcons.
     */
    @NonNull
    public final RecyclerView iconList;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView nextText;

    @NonNull
    public final AppCompatTextView tipsText;

    /**
     * selectAllText, leftText, nextText and tipsText are all AppCompatTextView. bind passes them
     * in this exact order, and reordering them would compile without error while binding the wrong
     * views.
     */
    private FragmentChooseAppCreateShortBinding(@NonNull ConstraintLayout rootView,
            @NonNull View maskedView,
            @NonNull AppCompatTextView selectAllText,
            @NonNull RecyclerView iconList,
            @NonNull AppCompatTextView leftText,
            @NonNull AppCompatTextView nextText,
            @NonNull AppCompatTextView tipsText) {
        this.rootView = rootView;
        this.maskedView = maskedView;
        this.selectAllText = selectAllText;
        this.iconList = iconList;
        this.leftText = leftText;
        this.nextText = nextText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseAppCreateShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true. The inflater itself is told not to
     * attach, so it returns the inflated root, which is what bind needs.
     */
    @NonNull
    public static FragmentChooseAppCreateShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_app_create_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseAppCreateShortBinding bind(@NonNull View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set. For example, an absent rvIcons leaves id as R.id.rvIcons.
        int id;
        missingId: {
            id = R.id.mMasked;
            View maskedView = rootView.findViewById(id);
            if (maskedView == null) {
                break missingId;
            }

            id = R.id.mSelectedAllTv;
            AppCompatTextView selectAllText = rootView.findViewById(id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.rvIcons;
            RecyclerView iconList = rootView.findViewById(id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            AppCompatTextView leftText = rootView.findViewById(id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tvNext;
            AppCompatTextView nextText = rootView.findViewById(id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.tvTips;
            AppCompatTextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it has to be a ConstraintLayout or a
            // ClassCastException is thrown.
            return new FragmentChooseAppCreateShortBinding((ConstraintLayout) rootView, maskedView,
                    selectAllText, iconList, leftText, nextText, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
