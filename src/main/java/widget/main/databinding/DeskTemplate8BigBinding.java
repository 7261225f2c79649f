/*
 * Binds the desk_template_8_big layout to typed references: its root plus seven child views found
 * by id. The inflate overloads build the tree and hand its root to bind, which also accepts a tree
 * inflated elsewhere. bind resolves the ids in a fixed order and throws at the first absent one,
 * so every field of a returned binding is set.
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

public final class DeskTemplate8BigBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and containerLayout is the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  /**
   * Found under R.id.llContent; the view there must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView ageText;

  /**
   * Found under R.id.tvBirthday.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView tipTitleText;

  /**
   * Set by bind to the root view itself, not found by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private DeskTemplate8BigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView borderImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView middleText,
      @NonNull TextView ageText, @NonNull TextView birthdayText, @NonNull TextView tipTitleText,
      @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.contentLayout = contentLayout;
    this.middleText = middleText;
    this.ageText = ageText;
    this.birthdayText = birthdayText;
    this.tipTitleText = tipTitleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskTemplate8BigBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate8BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot false makes the call return the
    // layout's root, not the parent, which bind expects.
    View root = inflater.inflate(R.layout.desk_template_8_big, parent, false);
    // A null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate8BigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break keeps id at the failed lookup; e.g. if ivBg and ivBorder are found but llContent is
    // not, the message names llContent.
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

      id = R.id.llContent;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.middleView;
      TextView middleText = rootView.findViewById(id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView ageText = rootView.findViewById(id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView birthdayText = rootView.findViewById(id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tipTitleText = rootView.findViewById(id);
      if (tipTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DeskTemplate8BigBinding((RelativeLayout) rootView, backgroundImage, borderImage,
          contentLayout, middleText, ageText, birthdayText, tipTitleText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
