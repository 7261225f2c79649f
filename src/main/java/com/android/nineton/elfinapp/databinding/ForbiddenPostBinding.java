package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_forbidden_post: the root and each view with an id, found once in bind. */
public class ForbiddenPostBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusLayout;

  @NonNull
  public final View submitButton;

  private ForbiddenPostBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionInput, @NonNull RecyclerView recyclerView, @NonNull View statusLayout, @NonNull View submitButton) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.descriptionInput = descriptionInput;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.submitButton = submitButton;
  }

  @Nullable
  protected TitleBarConfig mTitleBarConfig;

  public void setTitleBarConfig(@Nullable TitleBarConfig titleBarConfig) {
    this.mTitleBarConfig = titleBarConfig;
  }

  public TitleBarConfig getTitleBarConfig() {
    return mTitleBarConfig;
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
  public static ForbiddenPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbiddenPostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_forbidden_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ForbiddenPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionInput;
      TextView descriptionInput = rootView.findViewById(id);
      if (descriptionInput == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.status_layout;
      View statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      id = R.id.submitButton;
      View submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      return new ForbiddenPostBinding((LinearLayout) rootView, descriptionInput, recyclerView, statusLayout, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
