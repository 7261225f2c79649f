package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_preview_full_layout_image_screen_item: the root and each view with an id, found once in bind. */
public class ActPreviewFullLayoutImageScreenItemBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView tvTitleCancel;

  @NonNull
  public final TextView tvTitlePublish;

  private ActPreviewFullLayoutImageScreenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScreen, @NonNull TextView tvTitleCancel, @NonNull TextView tvTitlePublish) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivScreen = ivScreen;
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
  public static ActPreviewFullLayoutImageScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewFullLayoutImageScreenItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_preview_full_layout_image_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActPreviewFullLayoutImageScreenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivScreen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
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
      return new ActPreviewFullLayoutImageScreenItemBinding((LinearLayout) rootView, ivScreen, tvTitleCancel, tvTitlePublish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
