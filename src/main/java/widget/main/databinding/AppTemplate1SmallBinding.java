/*
 * Binds the app_template_1_small layout, with the same child set and ids as the big template 1
 * holder under a RelativeLayout root. Those children are border and background images, platform
 * TextClocks for date, hour and minute, and tvSec of the custom widget.main.widget.clock.TextClock
 * class. inflate builds the tree and hands it to bind. bind resolves each child by id in order and
 * throws with the first absent id's resource name.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class AppTemplate1SmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextClock tvHour;

  @NonNull
  public final TextClock tvMin;

  /**
   * The qualified name avoids a clash with the imported platform TextClock.
   */
  @NonNull
  public final widget.main.widget.clock.TextClock tvSec;

  /**
   * Points at the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private AppTemplate1SmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivBorder, @NonNull TextClock tvDate, @NonNull TextClock tvHour,
      @NonNull TextClock tvMin, @NonNull widget.main.widget.clock.TextClock tvSec,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBorder = ivBorder;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTemplate1SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTemplate1SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root layout params from parent yet returns
    // the root itself. addView then runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.app_template_1_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTemplate1SmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // The order of checks decides which id is reported: with tvDate and tvMin both absent, tvDate
    // is named.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView ivBorder = rootView.findViewById(id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextClock tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextClock tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      widget.main.widget.clock.TextClock tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new AppTemplate1SmallBinding((RelativeLayout) rootView, ivBg, ivBorder, tvDate, tvHour,
          tvMin, tvSec, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
