/*
 * Binds the views of the timer layout to typed fields so callers can use them without doing their
 * own lookups. Either inflate overload builds the view tree from the layout resource and passes it
 * to bind. bind can also be called on a tree that already exists. bind looks up every required
 * child by id in a fixed order and throws on the first one it cannot find, so a binding that is
 * returned holds no null views. The root must be a ConstraintLayout, and the same object is
 * exposed both as the root and as contentLayout.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tools.main.R;

public final class LayoutTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * This is the same object as the root view, because bind assigns the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView surplusDayText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout typeDhmsLayout;

  private LayoutTimerBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText,
      @NonNull TextView surplusDayText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ConstraintLayout typeDhmsLayout) {
    this.rootView = rootView;
    this.group = group;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.surplusDayText = surplusDayText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeDhmsLayout = typeDhmsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit the
    // parent without adding the view to it. Adding happens below, and only when asked. If
    // attachToParent is true, parent must not be null, because it is dereferenced.
    View root = inflater.inflate(R.layout.layout_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception below.
    int id;
    // Success returns from inside the labelled block, and any break falls through to the throw
    // below. The order of the lookups therefore decides which id is reported: if both tvHour and
    // tvTime are absent, tvHour is named.
    missingId: {
      id = R.id.gp;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a ConstraintLayout, this
      // throws ClassCastException before the later lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvHour;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvSurplusDay;
      TextView surplusDayText = rootView.findViewById(id);
      if (surplusDayText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeDHMS;
      ConstraintLayout typeDhmsLayout = rootView.findViewById(id);
      if (typeDhmsLayout == null) {
        break missingId;
      }

      return new LayoutTimerBinding((ConstraintLayout) rootView, group, backgroundImage,
          contentLayout, hourText, minuteText, secondText, surplusDayText, timeText, titleText,
          typeDhmsLayout);
    }
    // id still holds the lookup that failed, so the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
