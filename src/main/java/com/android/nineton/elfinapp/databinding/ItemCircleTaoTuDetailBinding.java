package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_circle_tao_tu_detail: the root and each view with an id, found once in bind. */
public class ItemCircleTaoTuDetailBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutActions;

  @NonNull
  public final ItemCircleTaoTuContentBinding layoutContent;

  @NonNull
  public final View layoutItem;

  @NonNull
  public final View viewDivider;

  private ItemCircleTaoTuDetailBinding(@NonNull LinearLayout rootView, @NonNull View layoutActions, @NonNull ItemCircleTaoTuContentBinding layoutContent, @NonNull View layoutItem, @NonNull View viewDivider) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutActions = layoutActions;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.viewDivider = viewDivider;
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
  public static ItemCircleTaoTuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleTaoTuDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_tao_tu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemCircleTaoTuDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutActions;
      View layoutActions = rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      View layoutContentView = rootView.findViewById(id);
      if (layoutContentView == null) {
        break missingId;
      }
      ItemCircleTaoTuContentBinding layoutContent = ItemCircleTaoTuContentBinding.bind(layoutContentView);
      id = R.id.layoutItem;
      View layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }
      return new ItemCircleTaoTuDetailBinding((LinearLayout) rootView, layoutActions, layoutContent, layoutItem, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
