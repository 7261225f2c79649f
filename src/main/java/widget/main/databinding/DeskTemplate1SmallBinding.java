/*
 * Binds the desk_template_1_small layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds each of the six required children by id and passes
 * them to the private constructor. A binding exists only once all six are found, so no public
 * field is null. The root must be a RelativeLayout and is exposed both through getRoot and through
 * rootLayout.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate1SmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as rootLayout, because bind passes the one cast
   * root view into both constructor slots.
   */
  private final RelativeLayout rootView;

  public final ImageView backgroundImage;

  public final ImageView borderImage;

  public final TextClock dateClock;

  public final TextClock hourClock;

  public final TextClock minuteClock;

  public final TextClock secondClock;

  public final RelativeLayout rootLayout;

  private DeskTemplate1SmallBinding(RelativeLayout rootView,
      ImageView backgroundImage, ImageView borderImage,
      TextClock dateClock, TextClock hourClock, TextClock minuteClock,
      TextClock secondClock, RelativeLayout rootLayout) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeskTemplate1SmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeskTemplate1SmallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can take layout params from
    // the parent without adding the view to it. Adding happens below only on request, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.desk_template_1_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeskTemplate1SmallBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error.
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out with id still
    // holding that lookup's id, so the constructor is skipped.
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout; the same
      // object then becomes both rootView and rootLayout.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new DeskTemplate1SmallBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          dateClock, hourClock, minuteClock, secondClock, rootView1);
    }
    // Runs only after a break. If tvSec is the first view missing, id holds R.id.tvSec and the
    // message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
