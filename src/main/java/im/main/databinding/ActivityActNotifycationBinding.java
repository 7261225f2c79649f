/*
 * Binds the activity_act_notifycation layout to typed fields for its six child views. Inflating
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * throws on the first one it cannot find. The root must be a ConstraintLayout, since bind casts
 * it. All fields are final and set once in the private constructor.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import im.main.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityActNotifycationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GifImageView topGif;

  private ActivityActNotifycationBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull GifImageView topGif) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topGif = topGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActNotifycationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActNotifycationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so bind gets the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_act_notifycation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActNotifycationBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below; only finding
    // every view reaches the return.
    missingId: {
      id = R.id.bgTop;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // Field names do not match resource ids here: refreshLayout comes from refresh, recyclerView
      // from rv and topGif from top.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      GifImageView topGif = rootView.findViewById(id);
      if (topGif == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityActNotifycationBinding((ConstraintLayout) rootView, bgTop, ivBack, ivTitle,
          refreshLayout, recyclerView, topGif);
    }
    // getResourceName gives the id's package:type/entry form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
