/*
 * Binds the dialog_pat_create_widget_tip layout, exposing a JzvdStdTikTok player and three
 * TextViews as typed fields. An inflate overload creates the view tree, bind checks that all four
 * views exist, and the private constructor stores them with the root returned by getRoot. A
 * missing view stops binding with an exception that names its resource id.
 */
package com.gardelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.gardelia.R;
import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

public final class DialogPatCreateWidgetTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JzvdStdTikTok player;

  @NonNull
  public final TextView tvGoDesk;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  private DialogPatCreateWidgetTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull JzvdStdTikTok player, @NonNull TextView tvGoDesk, @NonNull TextView tvSee,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.player = player;
    this.tvGoDesk = tvGoDesk;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatCreateWidgetTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller owns placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatCreateWidgetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so that root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_pat_create_widget_tip, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatCreateWidgetTipBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in constructor order, so when several views are missing only the first, player,
    // is reported.
    missingId: {
      id = R.id.player;
      JzvdStdTikTok player = (JzvdStdTikTok) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvGoDesk;
      TextView tvGoDesk = (TextView) rootView.findViewById(id);
      if (tvGoDesk == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast still fails if the layout root is not a
      // ConstraintLayout.
      return new DialogPatCreateWidgetTipBinding((ConstraintLayout) rootView, player, tvGoDesk,
          tvSee, tvTitle);
    }
    // id holds the id of whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
