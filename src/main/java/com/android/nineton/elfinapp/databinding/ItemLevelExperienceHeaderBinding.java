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

/** Holds the views of item_level_experience_header: the root and each view with an id, found once in bind. */
public class ItemLevelExperienceHeaderBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExperienceDesc;

  @NonNull
  public final TextView tvMakeExperience;

  private ItemLevelExperienceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExperienceDesc, @NonNull TextView tvMakeExperience) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tvExperienceDesc = tvExperienceDesc;
    this.tvMakeExperience = tvMakeExperience;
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
  public static ItemLevelExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_experience_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemLevelExperienceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvExperienceDesc;
      TextView tvExperienceDesc = rootView.findViewById(id);
      if (tvExperienceDesc == null) {
        break missingId;
      }
      id = R.id.tv_make_experience;
      TextView tvMakeExperience = rootView.findViewById(id);
      if (tvMakeExperience == null) {
        break missingId;
      }
      return new ItemLevelExperienceHeaderBinding((LinearLayout) rootView, tvExperienceDesc, tvMakeExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
