/*
 * Wraps the activity_timer_info layout: it either inflates the layout or takes an existing root
 * view, looks up each required child by id, and keeps the results in final fields. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a returned
 * binding has every view present or the call has thrown. The root is cast to ConstraintLayout, and
 * rootLayout and the private rootView refer to that same object.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import tools.main.R;

public final class ActivityTimerInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is filled from the same cast as rootLayout, so the two fields are one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvEdt;

  @NonNull
  public final TextView tvPos;

  /**
   * Filled from R.id.vp2, so the field name and the layout id differ; renaming either one means
   * changing the lookup in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTimerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout title, @NonNull TextView tvEdt,
      @NonNull TextView tvPos, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.title = title;
    this.tvEdt = tvEdt;
    this.tvPos = tvPos;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root stays detached and its XML layout params have no parent
    // to be built against; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // instead of the layout root, and bind needs the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found;
    // for example, if tvPos is absent after ivBack, progressBar, title and tvEdt were found, id is
    // R.id.tvPos.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEdt;
      TextView tvEdt = rootView.findViewById(id);
      if (tvEdt == null) {
        break missingId;
      }

      id = R.id.tvPos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTimerInfoBinding((ConstraintLayout) rootView, rootLayout, ivBack,
          progressBar, title, tvEdt, tvPos, viewPager);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in id/tvPos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
