/*
 * Holds typed references to the thirteen views of the activity_vindicate_share layout under a
 * ConstraintLayout root: a nested ConstraintLayout, two ImageViews, a LinearLayout and nine
 * TextViews. Either inflate method ends in bind, and bind can also be given a root inflated
 * elsewhere. It resolves the ids in field order and constructs the binding only after every lookup
 * succeeds.
 */
package mellaTor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mellaTor.main.R;

/**
 * View binding for the {@code activity_vindicate_share} layout.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class ActivityVindicateShareBinding implements ViewBinding {
  // This inner ConstraintLayout is a child of the root and is looked up by id like the rest. The
  // root itself is not one of these fields but is held in rootView.
  @NonNull
  public final ConstraintLayout constraintTop;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final LinearLayout linearShare;
  @NonNull
  public final TextView tvGoHome;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvShareCircle;
  @NonNull
  public final TextView tvShareDouYin;
  @NonNull
  public final TextView tvShareQQ;
  @NonNull
  public final TextView tvShareQzone;
  @NonNull
  public final TextView tvShareTo;
  @NonNull
  public final TextView tvShareWx;
  @NonNull
  public final TextView tvTipTitle;

  // Returned by getRoot. bind casts the view it receives to ConstraintLayout, so only a tree whose
  // top view is of that type can be bound.
  private final ConstraintLayout rootView;

  // Private, so every instance passes through bind's null checks first.
  private ActivityVindicateShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull LinearLayout linearShare, @NonNull TextView tvGoHome,
      @NonNull TextView tvSave, @NonNull TextView tvShareCircle, @NonNull TextView tvShareDouYin,
      @NonNull TextView tvShareQQ, @NonNull TextView tvShareQzone, @NonNull TextView tvShareTo,
      @NonNull TextView tvShareWx, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.linearShare = linearShare;
    this.tvGoHome = tvGoHome;
    this.tvSave = tvSave;
    this.tvShareCircle = tvShareCircle;
    this.tvShareDouYin = tvShareDouYin;
    this.tvShareQQ = tvShareQQ;
    this.tvShareQzone = tvShareQzone;
    this.tvShareTo = tvShareTo;
    this.tvShareWx = tvShareWx;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVindicateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does no attaching, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVindicateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vindicate_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVindicateShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ivBack and tvSave are missing, the block breaks at ivBack, the earlier lookup, so
    // only that id is reported and tvSave is never looked up.
    missingId: {
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = rootView.findViewById(id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.linearShare;
      LinearLayout linearShare = rootView.findViewById(id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShareCircle;
      TextView tvShareCircle = rootView.findViewById(id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tvShareDouYin;
      TextView tvShareDouYin = rootView.findViewById(id);
      if (tvShareDouYin == null) {
        break missingId;
      }

      id = R.id.tvShareQQ;
      TextView tvShareQQ = rootView.findViewById(id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareQzone;
      TextView tvShareQzone = rootView.findViewById(id);
      if (tvShareQzone == null) {
        break missingId;
      }

      id = R.id.tvShareTo;
      TextView tvShareTo = rootView.findViewById(id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tvShareWx;
      TextView tvShareWx = rootView.findViewById(id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // All thirteen references are non-null here, matching the @NonNull annotations on the
      // fields.
      return new ActivityVindicateShareBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          ivPreview, linearShare, tvGoHome, tvSave, tvShareCircle, tvShareDouYin, tvShareQQ,
          tvShareQzone, tvShareTo, tvShareWx, tvTipTitle);
    }
    // getResourceName renders id as its full resource name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
