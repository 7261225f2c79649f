package com.tencent.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tencent.picker.R;

/** Holds the views of activity_media_picker: the root and each view with an id, found once in bind. */
public class ActivityMediaPickerBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final View backLayout;
  @NonNull
  public final TextView doneText;
  @NonNull
  public final View doneLayout;
  @NonNull
  public final TextView folderName;
  @NonNull
  public final View folderLayout;
  @NonNull
  public final View popupAnchor;
  @NonNull
  public final TextView previewText;
  @NonNull
  public final View previewLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;

  private ActivityMediaPickerBinding(@NonNull LinearLayout rootView, @NonNull View backLayout, @NonNull TextView doneText, @NonNull View doneLayout, @NonNull TextView folderName, @NonNull View folderLayout, @NonNull View popupAnchor, @NonNull TextView previewText, @NonNull View previewLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.doneText = doneText;
    this.doneLayout = doneLayout;
    this.folderName = folderName;
    this.folderLayout = folderLayout;
    this.popupAnchor = popupAnchor;
    this.previewText = previewText;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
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
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_layout;
      View backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }
      id = R.id.doneText;
      TextView doneText = rootView.findViewById(id);
      if (doneText == null) {
        break missingId;
      }
      id = R.id.done_layout;
      View doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }
      id = R.id.folderName;
      TextView folderName = rootView.findViewById(id);
      if (folderName == null) {
        break missingId;
      }
      id = R.id.folder_layout;
      View folderLayout = rootView.findViewById(id);
      if (folderLayout == null) {
        break missingId;
      }
      id = R.id.popupAnchor;
      View popupAnchor = rootView.findViewById(id);
      if (popupAnchor == null) {
        break missingId;
      }
      id = R.id.previewText;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }
      id = R.id.preview_layout;
      View previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      return new ActivityMediaPickerBinding((LinearLayout) rootView, backLayout, doneText, doneLayout, folderName, folderLayout, popupAnchor, previewText, previewLayout, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

