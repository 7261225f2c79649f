/*
 * Exposes the six required children of the desk_template_26_middle layout, under a FrameLayout
 * root, as typed final fields. inflate creates the tree without letting the inflater attach it,
 * attaches it when asked, and then calls bind. bind checks the background, border, content, date,
 * day and name views in sequence. It either constructs the binding or throws at the first id that
 * is absent. The constructor is private, so every instance comes through bind.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import widget.main.R;
import widget.main.widget.clock.TextClock;

public final class DeskTemplate26MiddleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView contentText;

  /**
   * Bound from id tvDate and dayClock from tvDay. Field names do not match the ids, so rely on
   * bind for the mapping.
   */
  @NonNull
  public final TextClock dateClock;

  @NonNull
  public final TextClock dayClock;

  @NonNull
  public final TextView nameText;

  /**
   * Aliases root, because bind supplies the same cast instance for both.
   */
  @NonNull
  public final FrameLayout rootView;

  private DeskTemplate26MiddleBinding(@NonNull FrameLayout root, @NonNull ImageView bgImage,
      @NonNull ImageView borderImage, @NonNull TextView contentText, @NonNull TextClock dateClock,
      @NonNull TextClock dayClock, @NonNull TextView nameText, @NonNull FrameLayout rootView) {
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
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeskTemplate26MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate26MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, and attaching is left to the
    // conditional below. If the flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.desk_template_26_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate26MiddleBinding bind(@NonNull View rootView) {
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
      // If a view with this id exists but is not a TextClock, the assignment throws
      // ClassCastException rather than taking the missing-view path.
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

      // Throws ClassCastException if the layout's root is not a FrameLayout, even though every
      // child was found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new DeskTemplate26MiddleBinding((FrameLayout) rootView, bgImage, borderImage,
          contentText, dateClock, dayClock, nameText, rootView_);
    }
    // Only a break reaches this line, so id names the first null result. For example, if tvContent
    // is missing, the message names tvContent, and the date, day and name lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
