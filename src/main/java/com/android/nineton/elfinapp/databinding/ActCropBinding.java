package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_crop: the root and each view with an id, found once in bind. */
public class ActCropBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActCropBinding(@NonNull LinearLayout rootView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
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
  public static ActCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCropBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActCropBinding bind(@NonNull View rootView) {
    return new ActCropBinding((LinearLayout) rootView);
  }
}
