/*
 * Wraps the pat_desk_widget layout, whose root is a RelativeLayout, holding the root, one
 * ImageView and two TextViews. inflate creates the tree and passes it to bind. bind finds ivBg,
 * mRefresh and mWhatTv in that order and throws a NullPointerException naming the first missing
 * id. It stores the root twice, once as rootView and once as mWidgetContainer.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardelia.R;

public final class PatDeskWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView mRefresh;

  @NonNull
  public final TextView mWhatTv;

  /**
   * This is the same object that getRoot returns, so any change made through one shows through the
   * other.
   */
  @NonNull
  public final RelativeLayout mWidgetContainer;

  private PatDeskWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView mRefresh, @NonNull TextView mWhatTv,
      @NonNull RelativeLayout mWidgetContainer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.mRefresh = mRefresh;
    this.mWhatTv = mWhatTv;
    this.mWidgetContainer = mWidgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatDeskWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatDeskWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pat_desk_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatDeskWidgetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      TextView mRefresh = rootView.findViewById(id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mWhatTv;
      TextView mWhatTv = rootView.findViewById(id);
      if (mWhatTv == null) {
        break missingId;
      }

      // The root view doubles as the widget container
      RelativeLayout mWidgetContainer = (RelativeLayout) rootView;

      // Both RelativeLayout casts run only after the three lookups succeed; a root of another type
      // throws ClassCastException at the first cast.
      return new PatDeskWidgetBinding((RelativeLayout) rootView, ivBg, mRefresh, mWhatTv,
          mWidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
