/*
 * Binds the desk_template_7_small layout to typed references: its root plus eight child views
 * found by id. Either inflate overload builds the tree and passes its root to bind, or a caller
 * binds a tree it already holds. bind resolves the ids one by one in a fixed order and throws at
 * the first absent view, so every field of a returned binding is set.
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

public final class DeskTemplate7SmallBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and containerLayout refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  /**
   * Found under R.id.middleView, which must be a TextView.
   */
  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView dayText;

  /**
   * Found under R.id.tvTime.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Set by bind to the root view rather than found by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so only bind creates instances, after all eight lookups succeed.
   */
  private DeskTemplate7SmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull TextView middleText, @NonNull TextView firstText, @NonNull TextView ageText,
      @NonNull TextView dayText, @NonNull TextView timeText, @NonNull TextView tipTitleText,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.middleText = middleText;
    this.firstText = firstText;
    this.ageText = ageText;
    this.dayText = dayText;
    this.timeText = timeText;
    this.tipTitleText = tipTitleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate7SmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate7SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot false returns the layout's root,
    // not the parent, for bind.
    View root = inflater.inflate(R.layout.desk_template_7_small, parent, false);
    // Needs a non-null parent; null makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate7SmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failed lookup; e.g. if ivBg and ivBorder are found but middleView
    // is not, the message names middleView.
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

      id = R.id.middleView;
      TextView middleText = rootView.findViewById(id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate7SmallBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          middleText, firstText, ageText, dayText, timeText, tipTitleText, containerLayout);
    }
    // Yields the package-qualified name of the failed id, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
