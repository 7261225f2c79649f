/*
 * Binds the views of the layout activity_oblique_share into final fields, so callers can use its
 * thirteen children directly. Both inflate methods inflate that layout and pass the result to
 * bind, and bind can also take a root inflated elsewhere. bind looks up each id under the root in
 * declaration order, leaves at the first missing one, and throws a NullPointerException that names
 * it. When all are present, it casts the root to ConstraintLayout and builds the instance, which
 * getRoot then exposes.
 */
package lanleVik.main.databinding;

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

import lanleVik.main.R;

/**
 * Every public field is set from a successful lookup, so none holds null once an instance exists.
 */
public final class ActivityObliqueShareBinding implements ViewBinding {
  /**
   * The root is held privately and typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Only bind reaches this constructor, and it supplies the arguments in exactly this order.
   * Adding a view therefore means changing the fields, this signature and the call in bind
   * together.
   */
  private ActivityObliqueShareBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityObliqueShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObliqueShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is left to the
    // addView below. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_oblique_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout. The lookups search the root and its descendants,
   * so a root of another type fails only at the cast, after every lookup has passed.
   */
  @NonNull
  public static ActivityObliqueShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup and jumps past the return to the throw.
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

      return new ActivityObliqueShareBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          ivPreview, linearShare, tvGoHome, tvSave, tvShareCircle, tvShareDouYin, tvShareQQ,
          tvShareQzone, tvShareTo, tvShareWx, tvTipTitle);
    }
    // For example, if tvShareQQ is the first absent view, the eight lookups before it succeed and
    // the block breaks with id set to R.id.tvShareQQ. The later four ids are never looked up, and
    // the message names tvShareQQ's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
