/*
 * Gives typed access to the ImageView, RecyclerView and TextView in the
 * dialog_widget_choose_constellation layout. Callers either go through inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on a root they inflated themselves.
 * bind checks the three children in order and throws on the first one that is absent, so every
 * public field is non-null once an instance exists.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DialogWidgetChooseConstellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView is exposed as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvConstellation;

  @NonNull
  public final TextView tvComplete;

  private DialogWidgetChooseConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvConstellation,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvConstellation = rvConstellation;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidgetChooseConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidgetChooseConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_widget_choose_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidgetChooseConstellationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // For example, with ivClose present but rvConstellation absent, id is left at
    // R.id.rvConstellation when the block breaks, and tvComplete is never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvConstellation;
      RecyclerView rvConstellation = rootView.findViewById(id);
      if (rvConstellation == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new DialogWidgetChooseConstellationBinding((ConstraintLayout) rootView, ivClose,
          rvConstellation, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
