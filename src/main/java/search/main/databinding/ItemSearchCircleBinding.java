/*
 * Binds the five views of the item_search_circle layout, one ImageView and four TextViews, to
 * typed fields. Both inflate methods end in bind, which looks up the views in a fixed order, casts
 * the root to ConstraintLayout, and throws naming the first id it could not find. Any caller, such
 * as a list adapter, can bind an already inflated row directly with bind.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import search.main.R;

/**
 * All fields are final and are set only after bind has found all five views, so none is ever null.
 */
public final class ItemSearchCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleImage;

  @NonNull
  public final TextView tvCircleDesc;

  @NonNull
  public final TextView tvCircleHot;

  @NonNull
  public final TextView tvCircleJoinState;

  @NonNull
  public final TextView tvCircleName;

  /**
   * Private, so instances come only from bind.
   */
  private ItemSearchCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleImage, @NonNull TextView tvCircleDesc,
      @NonNull TextView tvCircleHot, @NonNull TextView tvCircleJoinState,
      @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.ivCircleImage = ivCircleImage;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleHot = tvCircleHot;
    this.tvCircleJoinState = tvCircleJoinState;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the row's own top view; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_search_circle, parent, false);
    // Adds the row to parent before binding; a non-null parent is needed on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCircleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Lookups run from iv_circle_image to tv_circle_name, and the first one to fail breaks here
    // with its id kept. For example, a missing tv_circle_hot after a found image and description
    // leaves id at R.id.tv_circle_hot, and the last two ids are never checked.
    missingId: {
      id = R.id.iv_circle_image;
      ImageView ivCircleImage = rootView.findViewById(id);
      if (ivCircleImage == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = rootView.findViewById(id);
      if (tvCircleDesc == null) {
        break missingId;
      }

      id = R.id.tv_circle_hot;
      TextView tvCircleHot = rootView.findViewById(id);
      if (tvCircleHot == null) {
        break missingId;
      }

      id = R.id.tv_circle_join_state;
      TextView tvCircleJoinState = rootView.findViewById(id);
      if (tvCircleJoinState == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      // ClassCastException here means the layout's top view is not a ConstraintLayout, even though
      // all five children were found.
      return new ItemSearchCircleBinding((ConstraintLayout) rootView, ivCircleImage, tvCircleDesc,
          tvCircleHot, tvCircleJoinState, tvCircleName);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
