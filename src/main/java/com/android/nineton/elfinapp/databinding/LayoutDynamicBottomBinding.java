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

/** Holds the views of layout_dynamic_bottom: the root and each view with an id, found once in bind. */
public class LayoutDynamicBottomBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDownAll;

  @NonNull
  public final TextView tvDownload;

  private LayoutDynamicBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCircle, @NonNull TextView tvCollection, @NonNull TextView tvDownAll, @NonNull TextView tvDownload) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tvCircle = tvCircle;
    this.tvCollection = tvCollection;
    this.tvDownAll = tvDownAll;
    this.tvDownload = tvDownload;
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
  public static LayoutDynamicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dynamic_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static LayoutDynamicBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCircle;
      TextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }
      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }
      id = R.id.tvDownAll;
      TextView tvDownAll = rootView.findViewById(id);
      if (tvDownAll == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }
      return new LayoutDynamicBottomBinding((LinearLayout) rootView, tvCircle, tvCollection, tvDownAll, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
