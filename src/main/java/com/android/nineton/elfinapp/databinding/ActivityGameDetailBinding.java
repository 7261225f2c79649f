package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletia.library.widget.customMedia.SlideVideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_game_detail: the root and each view with an id, found once in bind. */
public class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottomLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuickDown;

  @NonNull
  public final RatingBar ratingPlay;

  @NonNull
  public final RatingBar ratingScreen;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SlideVideo videoPlayer;

  private ActivityGameDetailBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintBottomLayout, @NonNull RecyclerView imageList, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivCover, @NonNull ImageView ivIcon, @NonNull ImageView ivBack, @NonNull ImageView ivQuickDown, @NonNull RatingBar ratingPlay, @NonNull RatingBar ratingScreen, @NonNull TextView tvBottomName, @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull SlideVideo videoPlayer) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.constraintBottomLayout = constraintBottomLayout;
    this.imageList = imageList;
    this.ivBottomIcon = ivBottomIcon;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.ivBack = ivBack;
    this.ivQuickDown = ivQuickDown;
    this.ratingPlay = ratingPlay;
    this.ratingScreen = ratingScreen;
    this.tvBottomName = tvBottomName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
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
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_bottom_layout;
      ConstraintLayout constraintBottomLayout = rootView.findViewById(id);
      if (constraintBottomLayout == null) {
        break missingId;
      }
      id = R.id.imageList;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }
      id = R.id.ivBottomIcon;
      ImageView ivBottomIcon = rootView.findViewById(id);
      if (ivBottomIcon == null) {
        break missingId;
      }
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_quick_down;
      ImageView ivQuickDown = rootView.findViewById(id);
      if (ivQuickDown == null) {
        break missingId;
      }
      id = R.id.ratingPlay;
      RatingBar ratingPlay = rootView.findViewById(id);
      if (ratingPlay == null) {
        break missingId;
      }
      id = R.id.ratingScreen;
      RatingBar ratingScreen = rootView.findViewById(id);
      if (ratingScreen == null) {
        break missingId;
      }
      id = R.id.tvBottomName;
      TextView tvBottomName = rootView.findViewById(id);
      if (tvBottomName == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.videoPlayer;
      SlideVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }
      return new ActivityGameDetailBinding((LinearLayout) rootView, constraintBottomLayout, imageList, ivBottomIcon, ivCover, ivIcon, ivBack, ivQuickDown, ratingPlay, ratingScreen, tvBottomName, tvDesc, tvName, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
