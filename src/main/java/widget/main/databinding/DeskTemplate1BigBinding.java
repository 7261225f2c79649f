/*
 * Binds the desk_template_1_big layout, whose root is a RelativeLayout holding a background and
 * border image and four TextClock views. inflate builds the tree without attaching it to the
 * parent, optionally adds it to parent, and then calls bind. bind looks up six ids in order and
 * throws on the first missing one. TextClock views show the current time in their own format; this
 * class only holds references to them.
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

/**
 * Every field is final and set once; instances come only from bind.
 */
public final class DeskTemplate1BigBinding implements ViewBinding {
  /**
   * The same object as rootLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  /**
   * The four clocks come from the ids tvDate, tvHour, tvMin and tvSec, in that lookup order.
   */
  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final TextClock hourClock;

  @NonNull
  public final TextClock minuteClock;

  @NonNull
  public final TextClock secondClock;

  @NonNull
  public final RelativeLayout rootLayout;

  private DeskTemplate1BigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull TextClock dateClock, @NonNull TextClock hourClock, @NonNull TextClock minuteClock,
      @NonNull TextClock secondClock, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.dateClock = dateClock;
    this.hourClock = hourClock;
    this.minuteClock = minuteClock;
    this.secondClock = secondClock;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate1BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DeskTemplate1BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind gets the tree it must
    // search and cast.
    View root = inflater.inflate(R.layout.desk_template_1_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate1BigBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the lookup that failed; for example, if tvHour is missing, the
    // message names tvHour, and tvMin and tvSec are never checked.
    missingId: {
      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextClock hourClock = rootView.findViewById(id);
      if (hourClock == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextClock minuteClock = rootView.findViewById(id);
      if (minuteClock == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextClock secondClock = rootView.findViewById(id);
      if (secondClock == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise a ClassCastException is thrown
      // here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate1BigBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          dateClock, hourClock, minuteClock, secondClock, rootLayout);
    }
    // Converts the failed numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
