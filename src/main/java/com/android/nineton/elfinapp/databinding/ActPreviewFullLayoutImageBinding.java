package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_preview_full_layout_image: the root and each view with an id, found once in bind. */
public class ActPreviewFullLayoutImageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flScreen1;

  @NonNull
  public final FrameLayout flScreen2;

  @NonNull
  public final FrameLayout flScreen3;

  @NonNull
  public final FrameLayout flScreen4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitlePublish;

  private ActPreviewFullLayoutImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flScreen1, @NonNull FrameLayout flScreen2, @NonNull FrameLayout flScreen3, @NonNull FrameLayout flScreen4, @NonNull ImageView ivBg, @NonNull View layoutContent, @NonNull RecyclerView rvThemes, @NonNull TextView tvTitleCancel, @NonNull TextView tvTitlePublish) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.flScreen1 = flScreen1;
    this.flScreen2 = flScreen2;
    this.flScreen3 = flScreen3;
    this.flScreen4 = flScreen4;
    this.ivBg = ivBg;
    this.layoutContent = layoutContent;
    this.rvThemes = rvThemes;
    this.tvTitleCancel = tvTitleCancel;
    this.tvTitlePublish = tvTitlePublish;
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
  public static ActPreviewFullLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewFullLayoutImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_preview_full_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActPreviewFullLayoutImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flScreen1;
      FrameLayout flScreen1 = rootView.findViewById(id);
      if (flScreen1 == null) {
        break missingId;
      }
      id = R.id.flScreen2;
      FrameLayout flScreen2 = rootView.findViewById(id);
      if (flScreen2 == null) {
        break missingId;
      }
      id = R.id.flScreen3;
      FrameLayout flScreen3 = rootView.findViewById(id);
      if (flScreen3 == null) {
        break missingId;
      }
      id = R.id.flScreen4;
      FrameLayout flScreen4 = rootView.findViewById(id);
      if (flScreen4 == null) {
        break missingId;
      }
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.rvThemes;
      RecyclerView rvThemes = rootView.findViewById(id);
      if (rvThemes == null) {
        break missingId;
      }
      id = R.id.tv_title_cancel;
      TextView tvTitleCancel = rootView.findViewById(id);
      if (tvTitleCancel == null) {
        break missingId;
      }
      id = R.id.tv_title_publish;
      TextView tvTitlePublish = rootView.findViewById(id);
      if (tvTitlePublish == null) {
        break missingId;
      }
      return new ActPreviewFullLayoutImageBinding((LinearLayout) rootView, flScreen1, flScreen2, flScreen3, flScreen4, ivBg, layoutContent, rvThemes, tvTitleCancel, tvTitlePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
