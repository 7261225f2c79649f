/*
 * Binds the activity_main layout, whose ConstraintLayout root holds a group, two images, a frame,
 * a text view, a plain view and two included sub-layouts. bind() looks up each child by ID. Each
 * included sub-layout is found as a View and then bound in turn by its own binding class, so the
 * fields hold nested binding objects rather than raw views. splashContainer is not looked up; it
 * is the root itself. inflate() creates the tree and passes it to bind(); a missing ID ends in a
 * NullPointerException that names it.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * groupVip is a ConstraintLayout Group; it bundles other views by reference and has no children
   * of its own.
   */
  @NonNull
  public final Group groupVip;

  /**
   * includeBindBottom is a binding object for the included sub-layout, so its inner views are
   * reached through this field, not through this class.
   */
  @NonNull
  public final IncludeBindBottomBinding includeBindBottom;

  @NonNull
  public final IncludeVipDueTipBottomBinding includeBindRenew;

  @NonNull
  public final ImageView ivHomeVip;

  @NonNull
  public final ImageView ivHomeVipClose;

  /**
   * splashContainer is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout splashContainer;

  /**
   * This frame is found under the ID splash, not splashFrame.
   */
  @NonNull
  public final FrameLayout splashFrame;

  @NonNull
  public final TextView tvDeskEffect;

  @NonNull
  public final View viewDeskEffect;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupVip,
      @NonNull IncludeBindBottomBinding includeBindBottom,
      @NonNull IncludeVipDueTipBottomBinding includeBindRenew, @NonNull ImageView ivHomeVip,
      @NonNull ImageView ivHomeVipClose, @NonNull ConstraintLayout splashContainer,
      @NonNull FrameLayout splashFrame, @NonNull TextView tvDeskEffect,
      @NonNull View viewDeskEffect) {
    this.rootView = rootView;
    this.groupVip = groupVip;
    this.includeBindBottom = includeBindBottom;
    this.includeBindRenew = includeBindRenew;
    this.ivHomeVip = ivHomeVip;
    this.ivHomeVipClose = ivHomeVipClose;
    this.splashContainer = splashContainer;
    this.splashFrame = splashFrame;
    this.tvDeskEffect = tvDeskEffect;
    this.viewDeskEffect = viewDeskEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; attaching happens in the next step and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so a break leaves it naming the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.groupVip;
      Group groupVip = rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.includeBindBottom;
      // The included layout is found as a plain View and handed to the nested bind. Any exception
      // thrown by that nested bind propagates out of this method unchanged, bypassing the
      // missing-ID handler below.
      View includeBindBottom = rootView.findViewById(id);
      if (includeBindBottom == null) {
        break missingId;
      }
      IncludeBindBottomBinding binding_includeBindBottom = IncludeBindBottomBinding.bind(includeBindBottom);

      id = R.id.includeBindRenew;
      View includeBindRenew = rootView.findViewById(id);
      if (includeBindRenew == null) {
        break missingId;
      }
      IncludeVipDueTipBottomBinding binding_includeBindRenew = IncludeVipDueTipBottomBinding.bind(includeBindRenew);

      id = R.id.ivHomeVip;
      ImageView ivHomeVip = rootView.findViewById(id);
      if (ivHomeVip == null) {
        break missingId;
      }

      id = R.id.ivHomeVipClose;
      ImageView ivHomeVipClose = rootView.findViewById(id);
      if (ivHomeVipClose == null) {
        break missingId;
      }

      // No lookup is done for this field, so id still holds ivHomeVipClose and this step cannot
      // trigger a break.
      ConstraintLayout splashContainer = (ConstraintLayout) rootView;

      id = R.id.splash;
      // The view with ID splash must be a FrameLayout, or the implicit cast on assignment throws
      // ClassCastException.
      FrameLayout splashFrame = rootView.findViewById(id);
      if (splashFrame == null) {
        break missingId;
      }

      id = R.id.tvDeskEffect;
      TextView tvDeskEffect = rootView.findViewById(id);
      if (tvDeskEffect == null) {
        break missingId;
      }

      id = R.id.viewDeskEffect;
      View viewDeskEffect = rootView.findViewById(id);
      if (viewDeskEffect == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, groupVip, binding_includeBindBottom,
          binding_includeBindRenew, ivHomeVip, ivHomeVipClose, splashContainer, splashFrame,
          tvDeskEffect, viewDeskEffect);
    }
    // Reached only through a break; the resource name of the last attempted id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
