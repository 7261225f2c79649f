/*
 * Binds the dialog_loading layout, a RelativeLayout root with a text view and an image view.
 * inflate builds the tree and hands the root to bind. bind requires both children by ID and throws
 * with the resource name of the first one missing.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView loadingIcon;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView detailTv,
      @NonNull ImageView loadingIcon) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because false is passed; attachToParent true then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the break keeps the missing ID; if detail_tv is present and
    // loading_icon is absent, the message names loading_icon.
    missingId: {
      id = R.id.detail_tv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ImageView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a root of another type fails this cast after both
      // lookups have succeeded.
      return new DialogLoadingBinding((RelativeLayout) rootView, detailTv, loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
