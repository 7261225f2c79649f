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

/** Holds the views of item_check_in: the root and each view with an id, found once in bind. */
public class ItemCheckInBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSevenDayGift;

  @NonNull
  public final ImageView ivSignState;

  @NonNull
  public final View layoutItem;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGold;

  private ItemCheckInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSevenDayGift, @NonNull ImageView ivSignState, @NonNull View layoutItem, @NonNull View lineLeft, @NonNull View lineRight, @NonNull TextView tvDay, @NonNull TextView tvGold) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivSevenDayGift = ivSevenDayGift;
    this.ivSignState = ivSignState;
    this.layoutItem = layoutItem;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.tvDay = tvDay;
    this.tvGold = tvGold;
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
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSevenDayGift;
      ImageView ivSevenDayGift = rootView.findViewById(id);
      if (ivSevenDayGift == null) {
        break missingId;
      }
      id = R.id.ivSignState;
      ImageView ivSignState = rootView.findViewById(id);
      if (ivSignState == null) {
        break missingId;
      }
      id = R.id.layoutItem;
      View layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }
      id = R.id.lineLeft;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }
      id = R.id.lineRight;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }
      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }
      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }
      return new ItemCheckInBinding((LinearLayout) rootView, ivSevenDayGift, ivSignState, layoutItem, lineLeft, lineRight, tvDay, tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
