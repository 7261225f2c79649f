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

/** Holds the views of item_sign_in_info: the root and each view with an id, found once in bind. */
public class ItemSignInInfoBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View layoutContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoldCoin;

  private ItemSignInInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDouble, @NonNull ImageView ivIcon, @NonNull View layoutContainer, @NonNull TextView tvDay, @NonNull TextView tvGoldCoin) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivDouble = ivDouble;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvDay = tvDay;
    this.tvGoldCoin = tvGoldCoin;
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
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_in_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemSignInInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDouble;
      ImageView ivDouble = rootView.findViewById(id);
      if (ivDouble == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.layoutContainer;
      View layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tvGoldCoin;
      TextView tvGoldCoin = rootView.findViewById(id);
      if (tvGoldCoin == null) {
        break missingId;
      }
      return new ItemSignInInfoBinding((LinearLayout) rootView, ivDouble, ivIcon, layoutContainer, tvDay, tvGoldCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
