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

/** Holds the views of item_astro_ad: the root and each view with an id, found once in bind. */
public class ItemAstroAdBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final TextView tvAdTitle;

  private ItemAstroAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdIcon, @NonNull TextView tvAdTitle) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivAdIcon = ivAdIcon;
    this.tvAdTitle = tvAdTitle;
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
  public static ItemAstroAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAstroAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_astro_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemAstroAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdIcon;
      ImageView ivAdIcon = rootView.findViewById(id);
      if (ivAdIcon == null) {
        break missingId;
      }
      id = R.id.tvAdTitle;
      TextView tvAdTitle = rootView.findViewById(id);
      if (tvAdTitle == null) {
        break missingId;
      }
      return new ItemAstroAdBinding((LinearLayout) rootView, ivAdIcon, tvAdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
