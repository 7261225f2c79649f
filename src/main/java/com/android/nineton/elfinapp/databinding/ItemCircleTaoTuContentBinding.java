package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_circle_tao_tu_content (an image set's body): found once in bind. */
public final class ItemCircleTaoTuContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemCircleTaoTuUserBinding layoutUser;

  private ItemCircleTaoTuContentBinding(@NonNull LinearLayout rootView, @NonNull ItemCircleTaoTuUserBinding layoutUser) {
    this.rootView = rootView;
    this.layoutUser = layoutUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleTaoTuContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_tao_tu_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemCircleTaoTuContentBinding bind(@NonNull View rootView) {
    int id = R.id.layoutUser;
    View layoutUserView = rootView.findViewById(id);
    if (layoutUserView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCircleTaoTuContentBinding((LinearLayout) rootView, ItemCircleTaoTuUserBinding.bind(layoutUserView));
  }
}
