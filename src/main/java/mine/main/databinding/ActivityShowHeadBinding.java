/*
 * Binds the activity_show_head layout to two ImageViews and three TextViews over a
 * ConstraintLayout root. inflate builds the tree without attaching it during inflation, optionally
 * adds it to the parent, then calls bind, which finds each view by id before constructing the
 * binding.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ActivityShowHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvChangeHead;

  @NonNull
  public final TextView tvChangePendant;

  @NonNull
  public final TextView tvSaveHead;

  /**
   * Only stores the views bind has already checked; it never looks anything up itself.
   */
  private ActivityShowHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHead, @NonNull TextView tvChangeHead, @NonNull TextView tvChangePendant,
      @NonNull TextView tvSaveHead) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.tvChangeHead = tvChangeHead;
    this.tvChangePendant = tvChangePendant;
    this.tvSaveHead = tvSaveHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true with a null parent, the call fails at addView before any lookup
   * happens.
   */
  @NonNull
  public static ActivityShowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivCancel, ivHead, tvChangeHead, tvChangePendant, tvSaveHead. The
   * first null stops the search, so the error names only that first missing id.
   */
  @NonNull
  public static ActivityShowHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvChangeHead;
      TextView tvChangeHead = rootView.findViewById(id);
      if (tvChangeHead == null) {
        break missingId;
      }

      id = R.id.tvChangePendant;
      TextView tvChangePendant = rootView.findViewById(id);
      if (tvChangePendant == null) {
        break missingId;
      }

      id = R.id.tvSaveHead;
      TextView tvSaveHead = rootView.findViewById(id);
      if (tvSaveHead == null) {
        break missingId;
      }

      // The cast comes after all five checks, so a root of another type fails with a
      // ClassCastException only when every id is present.
      return new ActivityShowHeadBinding((ConstraintLayout) rootView, ivCancel, ivHead,
          tvChangeHead, tvChangePendant, tvSaveHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
