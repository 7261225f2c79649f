package com.tencent.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.tencent.picker.R;
import talvilia.lib.mediapicker.widget.MediaCheckView;

/** Holds the views of activity_media_preview: the root and each view with an id, found once in bind. */
public class ActivityMediaPreviewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final View backLayout;
  @NonNull
  public final TextView indexText;
  @NonNull
  public final View doneLayout;
  @NonNull
  public final TextView doneText;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final View checkLayout;
  @NonNull
  public final MediaCheckView checkView;

  private ActivityMediaPreviewBinding(@NonNull LinearLayout rootView, @NonNull View backLayout, @NonNull TextView indexText, @NonNull View doneLayout, @NonNull TextView doneText, @NonNull ViewPager viewPager, @NonNull View checkLayout, @NonNull MediaCheckView checkView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.indexText = indexText;
    this.doneLayout = doneLayout;
    this.doneText = doneText;
    this.viewPager = viewPager;
    this.checkLayout = checkLayout;
    this.checkView = checkView;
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
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_layout;
      View backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }
      id = R.id.indexText;
      TextView indexText = rootView.findViewById(id);
      if (indexText == null) {
        break missingId;
      }
      id = R.id.done_layout;
      View doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }
      id = R.id.doneText;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.check_layout;
      View checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }
      id = R.id.checkView;
      MediaCheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }
      return new ActivityMediaPreviewBinding((LinearLayout) rootView, backLayout, indexText, doneLayout, doneText, viewPager, checkLayout, checkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

