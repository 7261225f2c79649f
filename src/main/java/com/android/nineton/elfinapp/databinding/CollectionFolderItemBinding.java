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

/** Holds the views of collection_folder_item: the root and each view with an id, found once in bind. */
public class CollectionFolderItemBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View layoutDefault;

  @NonNull
  public final View layoutFolder;

  @NonNull
  public final View layoutItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private CollectionFolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull View layoutDefault, @NonNull View layoutFolder, @NonNull View layoutItem, @NonNull TextView tvCount, @NonNull TextView tvName) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutDefault = layoutDefault;
    this.layoutFolder = layoutFolder;
    this.layoutItem = layoutItem;
    this.tvCount = tvCount;
    this.tvName = tvName;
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
  public static CollectionFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFolderItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CollectionFolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.layoutDefault;
      View layoutDefault = rootView.findViewById(id);
      if (layoutDefault == null) {
        break missingId;
      }
      id = R.id.layoutFolder;
      View layoutFolder = rootView.findViewById(id);
      if (layoutFolder == null) {
        break missingId;
      }
      id = R.id.layoutItem;
      View layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      return new CollectionFolderItemBinding((LinearLayout) rootView, ivCover, layoutDefault, layoutFolder, layoutItem, tvCount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
