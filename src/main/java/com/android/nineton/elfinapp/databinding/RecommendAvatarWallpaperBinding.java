package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of recommend_avatar_wallpaper: the root and each view with an id, found once in bind. */
public class RecommendAvatarWallpaperBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FrameLayout flexTags;

  @NonNull
  public final FrameLayout flexboxTags;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View layoutBottom;

  @NonNull
  public final View layoutHeader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private RecommendAvatarWallpaperBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout constraintRoot, @NonNull FrameLayout flexTags, @NonNull FrameLayout flexboxTags, @NonNull ImageView ivCover, @NonNull ImageView ivReport, @NonNull ImageView ivHead, @NonNull View layoutBottom, @NonNull View layoutHeader, @NonNull RecyclerView recyclerview, @NonNull TextView tvCount, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.constraintRoot = constraintRoot;
    this.flexTags = flexTags;
    this.flexboxTags = flexboxTags;
    this.ivCover = ivCover;
    this.ivReport = ivReport;
    this.ivHead = ivHead;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.recyclerview = recyclerview;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendAvatarWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendAvatarWallpaperBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_avatar_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static RecommendAvatarWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = rootView.findViewById(id);
      if (constraintRoot == null) {
        break missingId;
      }
      id = R.id.flexTags;
      FrameLayout flexTags = rootView.findViewById(id);
      if (flexTags == null) {
        break missingId;
      }
      id = R.id.flexboxTags;
      FrameLayout flexboxTags = rootView.findViewById(id);
      if (flexboxTags == null) {
        break missingId;
      }
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }
      id = R.id.layoutBottom;
      View layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }
      id = R.id.layoutHeader;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      return new RecommendAvatarWallpaperBinding((LinearLayout) rootView, clContainer, clContent, constraintRoot, flexTags, flexboxTags, ivCover, ivReport, ivHead, layoutBottom, layoutHeader, recyclerview, tvCount, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
