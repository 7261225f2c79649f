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

/** Holds the views of item_level_experience: the root and each view with an id, found once in bind. */
public class ItemLevelExperienceBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final View layoutContent;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLevel;

  private ItemLevelExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel, @NonNull View layoutContent, @NonNull TextView tvExperience, @NonNull TextView tvLevel) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.layoutContent = layoutContent;
    this.tvExperience = tvExperience;
    this.tvLevel = tvLevel;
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
  public static ItemLevelExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelExperienceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemLevelExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }
      id = R.id.layoutContent;
      View layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.tvExperience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }
      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }
      return new ItemLevelExperienceBinding((LinearLayout) rootView, ivLevel, layoutContent, tvExperience, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
