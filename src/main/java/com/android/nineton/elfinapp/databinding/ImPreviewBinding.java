package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;
import com.pelletia.library.databinding.LayoutEmptyBinding;

/** Holds the views of activity_im_preview: the root and each view with an id, found once in bind. */
public class ImPreviewBinding extends ViewDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyBinding errorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LayoutImPreviewErrorBinding layoutError;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final ViewPager viewPager;

  private ImPreviewBinding(@NonNull RelativeLayout rootView, @NonNull LayoutEmptyBinding errorLayout, @NonNull ImageView ivBack, @NonNull LayoutImPreviewErrorBinding layoutError, @NonNull RelativeLayout layoutHead, @NonNull TextView tvIndex, @NonNull TextView tvCurrentPosition, @NonNull TextView tvDown, @NonNull ViewPager viewPager) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivBack = ivBack;
    this.layoutError = layoutError;
    this.layoutHead = layoutHead;
    this.tvIndex = tvIndex;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvDown = tvDown;
    this.viewPager = viewPager;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ImPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_layout;
      View errorLayoutView = rootView.findViewById(id);
      if (errorLayoutView == null) {
        break missingId;
      }
      LayoutEmptyBinding errorLayout = LayoutEmptyBinding.bind(errorLayoutView);
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.layoutError;
      View layoutErrorView = rootView.findViewById(id);
      if (layoutErrorView == null) {
        break missingId;
      }
      LayoutImPreviewErrorBinding layoutError = LayoutImPreviewErrorBinding.bind(layoutErrorView);
      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }
      id = R.id.tv_current_position;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }
      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      return new ImPreviewBinding((RelativeLayout) rootView, errorLayout, ivBack, layoutError, layoutHead, tvIndex, tvCurrentPosition, tvDown, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
