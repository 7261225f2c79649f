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

/** Holds the views of item_system_message: the root and each view with an id, found once in bind. */
public class ItemSystemMessageBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewMessage;

  @NonNull
  public final ImageView ivPostImg;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewMessage, @NonNull ImageView ivPostImg, @NonNull TextView tvCircleName, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivNewMessage = ivNewMessage;
    this.ivPostImg = ivPostImg;
    this.tvCircleName = tvCircleName;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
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
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNewMessage;
      ImageView ivNewMessage = rootView.findViewById(id);
      if (ivNewMessage == null) {
        break missingId;
      }
      id = R.id.ivPostImg;
      ImageView ivPostImg = rootView.findViewById(id);
      if (ivPostImg == null) {
        break missingId;
      }
      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      return new ItemSystemMessageBinding((LinearLayout) rootView, ivNewMessage, ivPostImg, tvCircleName, tvDesc, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
