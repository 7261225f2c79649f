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

/** Holds the views of item_two_choose_circle: the root and each view with an id, found once in bind. */
public class ItemTwoChooseCircleBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleLogo;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleName;

  private ItemTwoChooseCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircleLogo, @NonNull TextView tvCircleDesc, @NonNull TextView tvCircleName) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivCircleLogo = ivCircleLogo;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleName = tvCircleName;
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
  public static ItemTwoChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoChooseCircleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemTwoChooseCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCircleLogo;
      ImageView ivCircleLogo = rootView.findViewById(id);
      if (ivCircleLogo == null) {
        break missingId;
      }
      id = R.id.tvCircleDesc;
      TextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }
      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }
      return new ItemTwoChooseCircleBinding((LinearLayout) rootView, ivCircleLogo, tvCircleDesc, tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
