package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_full_transparent_index: the root and each view with an id, found once in bind. */
public class IndexBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final RecyclerView g;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvToolbarAlbum;

  private IndexBinding(@NonNull LinearLayout rootView, @NonNull View c, @NonNull View d, @NonNull View e, @NonNull View f, @NonNull RecyclerView g, @NonNull ImageView ivSetting, @NonNull TextView tvBack, @NonNull TextView tvToolbarAlbum) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.ivSetting = ivSetting;
    this.tvBack = tvBack;
    this.tvToolbarAlbum = tvToolbarAlbum;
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
  public static IndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_full_transparent_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static IndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      View c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }
      id = R.id.d;
      View d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }
      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }
      id = R.id.f;
      View f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }
      id = R.id.g;
      RecyclerView g = rootView.findViewById(id);
      if (g == null) {
        break missingId;
      }
      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tv_toolbar_album;
      TextView tvToolbarAlbum = rootView.findViewById(id);
      if (tvToolbarAlbum == null) {
        break missingId;
      }
      return new IndexBinding((LinearLayout) rootView, c, d, e, f, g, ivSetting, tvBack, tvToolbarAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
