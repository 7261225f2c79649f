package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_header_select_integral: the root and each view with an id, found once in bind. */
public class ItemHeaderSelectIntegralBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  private ItemHeaderSelectIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntegral) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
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
  public static ItemHeaderSelectIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSelectIntegralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_select_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemHeaderSelectIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }
      return new ItemHeaderSelectIntegralBinding((LinearLayout) rootView, tvIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
