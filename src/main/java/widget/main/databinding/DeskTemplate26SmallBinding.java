/*
 * Binds the desk_template_26_small layout, which has the same six required children as its larger
 * variants but a RelativeLayout root. The children are two images, two TextViews and two TextClock
 * views. The inflate overloads build the tree and hand it to bind. bind finds each child in a
 * fixed order: ivBg, ivBorder, tvContent, tvDate, tvDay, tvName. It constructs the binding, or
 * throws naming the first id it could not find. The binding holds only final references to these
 * views.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;
import widget.main.widget.clock.TextClock;

public final class DeskTemplate26SmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView contentText;

  /**
   * Comes from id tvDate, and dayClock comes from tvDay. The field and id names differ throughout
   * this class.
   */
  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final TextClock dayClock;

  @NonNull
  public final TextView nameText;

  /**
   * The same RelativeLayout as root; bind passes one cast view for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DeskTemplate26SmallBinding(@NonNull RelativeLayout root, @NonNull ImageView bgImage,
      @NonNull ImageView borderImage, @NonNull TextView contentText, @NonNull TextClock dateClock,
      @NonNull TextClock dayClock, @NonNull TextView nameText, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.bgImage = bgImage;
    this.borderImage = borderImage;
    this.contentText = contentText;
    this.dateClock = dateClock;
    this.dayClock = dayClock;
    this.nameText = nameText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeskTemplate26SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate26SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so the parent only informs layout parameters. A
    // true attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.desk_template_26_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate26SmallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // The result is cast to TextClock by the generic findViewById, so a view of another type
      // with this id throws ClassCastException instead of being reported as missing.
      TextClock dateClock = rootView.findViewById(id);
      if (dateClock == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextClock dayClock = rootView.findViewById(id);
      if (dayClock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, not a FrameLayout as in the other two variants of
      // this template, or this cast throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new DeskTemplate26SmallBinding((RelativeLayout) rootView, bgImage, borderImage,
          contentText, dateClock, dayClock, nameText, rootView_);
    }
    // id keeps the value of the lookup that failed. For example, if tvName is missing, the five
    // earlier lookups succeeded and the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
