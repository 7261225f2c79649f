/*
 * Binds header_beauty_preview, a ConstraintLayout holding thirteen named children: a Group, an
 * AvatarWidget, an ImageView, two RecyclerViews, five TextViews and three plain Views. inflate
 * inflates the layout and passes the root to bind. bind looks up the thirteen ids in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that carries its
 * resource name. Only when every lookup succeeds does it call the private constructor, so no
 * public field of a returned binding is null.
 */
package com.valmevik.shortcut.databinding;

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

import com.valmevik.shortcut.R;
import com.pelletia.library.widget.AvatarWidget;

public final class HeaderBeautyPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group; setting its visibility changes the visibility of each view it
     * references.
     */
    @NonNull
    public final Group authorInfoGroup;

    @NonNull
    public final AvatarWidget avatar;

    @NonNull
    public final ImageView useTypeIcon;

    /**
     * iconList comes from R.id.rvIcons and previewList from R.id.rvPreview. Both are
     * RecyclerViews, so the compiler does not catch a mix-up between them.
     */
    @NonNull
    public final RecyclerView iconList;

    @NonNull
    public final RecyclerView previewList;

    @NonNull
    public final TextView attentionText;

    @NonNull
    public final TextView copyrightText;

    @NonNull
    public final TextView iconNumText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView themeNameText;

    /**
     * bottomView, dividerView and iconBgView come from R.id.viewBottom, R.id.viewDivider and
     * R.id.viewIconBg.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View iconBgView;

    /**
     * Thirteen views plus the root arrive by position. The five TextView parameters and the three
     * View parameters sit next to each other, so bind must pass them in exactly this order.
     */
    private HeaderBeautyPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group authorInfoGroup,
            @NonNull AvatarWidget avatar,
            @NonNull ImageView useTypeIcon,
            @NonNull RecyclerView iconList,
            @NonNull RecyclerView previewList,
            @NonNull TextView attentionText,
            @NonNull TextView copyrightText,
            @NonNull TextView iconNumText,
            @NonNull TextView nickNameText,
            @NonNull TextView themeNameText,
            @NonNull View bottomView,
            @NonNull View dividerView,
            @NonNull View iconBgView) {
        this.rootView = rootView;
        this.authorInfoGroup = authorInfoGroup;
        this.avatar = avatar;
        this.useTypeIcon = useTypeIcon;
        this.iconList = iconList;
        this.previewList = previewList;
        this.attentionText = attentionText;
        this.copyrightText = copyrightText;
        this.iconNumText = iconNumText;
        this.nickNameText = nickNameText;
        this.themeNameText = themeNameText;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.iconBgView = iconBgView;
    }

    /**
     * Returns the header root that bind was given.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. Inflating with attach false keeps the
     * returned view as the header root rather than parent.
     */
    @NonNull
    public static HeaderBeautyPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_beauty_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBeautyPreviewBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved. For example, if only viewDivider is missing, the first
        // eleven lookups succeed and the break leaves id at R.id.viewDivider.
        int id;
        missingId: {
            id = R.id.authorInfoGroup;
            Group authorInfoGroup = rootView.findViewById(id);
            if (authorInfoGroup == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // Found under R.id.ivAvatar. The lookup result is assigned to AvatarWidget, so a
            // different view class at that id throws ClassCastException.
            AvatarWidget avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.ivUseType;
            ImageView useTypeIcon = rootView.findViewById(id);
            if (useTypeIcon == null) {
                break missingId;
            }

            id = R.id.rvIcons;
            RecyclerView iconList = rootView.findViewById(id);
            if (iconList == null) {
                break missingId;
            }

            id = R.id.rvPreview;
            RecyclerView previewList = rootView.findViewById(id);
            if (previewList == null) {
                break missingId;
            }

            id = R.id.tvAttention;
            TextView attentionText = rootView.findViewById(id);
            if (attentionText == null) {
                break missingId;
            }

            id = R.id.tvCopyright;
            TextView copyrightText = rootView.findViewById(id);
            if (copyrightText == null) {
                break missingId;
            }

            id = R.id.tvIconNum;
            TextView iconNumText = rootView.findViewById(id);
            if (iconNumText == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView nickNameText = rootView.findViewById(id);
            if (nickNameText == null) {
                break missingId;
            }

            id = R.id.tvThemeName;
            TextView themeNameText = rootView.findViewById(id);
            if (themeNameText == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.viewIconBg;
            View iconBgView = rootView.findViewById(id);
            if (iconBgView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new HeaderBeautyPreviewBinding((ConstraintLayout) rootView, authorInfoGroup,
                    avatar, useTypeIcon, iconList, previewList, attentionText, copyrightText,
                    iconNumText, nickNameText, themeNameText, bottomView, dividerView, iconBgView);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
