/*
 * Binds the desk_template_7_middle layout to typed references for seven child views found by id
 * and for the root. Both inflate overloads create the tree and pass its root to bind; bind alone
 * suits a tree that already exists. The lookups run in a fixed order and throw at the first absent
 * id, so a returned binding has no unset field.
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

public final class DeskTemplate7MiddleBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; containerLayout holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView ageText;

  /**
   * Found under R.id.tvDay.
   */
  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Filled with the root view itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DeskTemplate7MiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull TextView firstText, @NonNull TextView ageText, @NonNull TextView dayText,
      @NonNull TextView timeText, @NonNull TextView tipTitleText,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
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
  public static DeskTemplate7MiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate7MiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater set matching layout parameters; with attachToRoot false
    // it returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.desk_template_7_middle, parent, false);
    // Requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate7MiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the failed lookup; e.g. with every view through tvTime found but
    // tvTipTitle absent, the message names tvTipTitle.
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

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate7MiddleBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          firstText, ageText, dayText, timeText, tipTitleText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
