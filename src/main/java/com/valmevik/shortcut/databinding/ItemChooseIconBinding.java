/*
 * Binds the item_choose_icon layout to a holder for a ConstraintLayout root with an
 * AppCompatImageView, a RecyclerView and two TextViews. inflate builds and optionally attaches the
 * tree, then calls bind. bind finds each child by id in a fixed sequence and builds the holder
 * only when all four are present. Otherwise it throws a NullPointerException carrying the first
 * missing resource name.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class ItemChooseIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mTagIv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvIconAlbumTitle;

    private ItemChooseIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mTagIv, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvAuthor, @NonNull TextView tvIconAlbumTitle) {
        this.rootView = rootView;
        this.mTagIv = mTagIv;
        this.recyclerView = recyclerView;
        this.tvAuthor = tvAuthor;
        this.tvIconAlbumTitle = tvIconAlbumTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params from that parent. The
        // manual addView below covers the attach case and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_choose_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseIconBinding bind(@NonNull View rootView) {
        int id;
        // Order is mTagIv, recyclerView, tvAuthor, tvIconAlbumTitle. For example, if only tvAuthor
        // is missing, the break leaves id at R.id.tvAuthor, and tvIconAlbumTitle is not looked up
        // at all.
        missingId: {
            id = R.id.mTagIv;
            AppCompatImageView mTagIv = rootView.findViewById(id);
            if (mTagIv == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvIconAlbumTitle;
            TextView tvIconAlbumTitle = rootView.findViewById(id);
            if (tvIconAlbumTitle == null) {
                break missingId;
            }

            // The root cast expects a ConstraintLayout, matching getRoot. The RecyclerView
            // reference is handed over as found, with no adapter or layout manager set here.
            return new ItemChooseIconBinding((ConstraintLayout) rootView, mTagIv, recyclerView,
                    tvAuthor, tvIconAlbumTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
