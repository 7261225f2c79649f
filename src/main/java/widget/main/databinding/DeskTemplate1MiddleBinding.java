/*
 * Binds the desk_template_1_middle layout: a RelativeLayout root with a background image, a border
 * image, a LinearLayout and four TextClock views. inflate creates the tree detached, adds it to
 * parent only when asked, and passes it to bind. bind checks seven ids in order and either returns
 * a binding with every field non-null or throws a NullPointerException naming the first missing
 * id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;

/**
 * Immutable once built: every field is final and set by the private constructor that bind calls.
 */
public final class DeskTemplate1MiddleBinding implements ViewBinding {
  /**
   * Same object as rootLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  /**
   * Bound from the id linearBg, which bind looks up after ivBorder and before the clocks.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * TextClock references from tvDate, tvHour, tvMin and tvSec; this class sets no format on them.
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

  private DeskTemplate1MiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull LinearLayout backgroundLayout, @NonNull TextClock dateClock,
      @NonNull TextClock hourClock, @NonNull TextClock minuteClock, @NonNull TextClock secondClock,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.backgroundLayout = backgroundLayout;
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
  public static DeskTemplate1MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static DeskTemplate1MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs in
    // order to search for children and cast.
    View root = inflater.inflate(R.layout.desk_template_1_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate1MiddleBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still naming it; for example, a missing linearBg is
    // reported before any clock is looked up.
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

      id = R.id.linearBg;
      LinearLayout backgroundLayout = rootView.findViewById(id);
      if (backgroundLayout == null) {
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

      // The root is taken by cast, not by id lookup; a root that is not a RelativeLayout makes
      // this throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new DeskTemplate1MiddleBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          backgroundLayout, dateClock, hourClock, minuteClock, secondClock, rootLayout);
    }
    // getResourceName gives the resource name for the id that failed, so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
