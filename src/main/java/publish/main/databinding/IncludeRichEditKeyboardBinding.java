/*
 * Gives typed access to the include_rich_edit_keyboard layout: a LinearLayout root holding two
 * CheckBoxes and three TextViews. Callers inflate through either inflate overload or pass an
 * existing root to bind. bind resolves the five children by ID in order, then either builds the
 * binding or throws for the first child that is missing.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class IncludeRichEditKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * rbBold and rbDelete are CheckBoxes and carry checked state; rbHeader, rbImg and rbP are plain
   * TextViews.
   */
  @NonNull
  public final CheckBox rbBold;

  @NonNull
  public final CheckBox rbDelete;

  @NonNull
  public final TextView rbHeader;

  @NonNull
  public final TextView rbImg;

  @NonNull
  public final TextView rbP;

  private IncludeRichEditKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull CheckBox rbBold, @NonNull CheckBox rbDelete,
      @NonNull TextView rbHeader, @NonNull TextView rbImg, @NonNull TextView rbP) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rbBold = rbBold;
    this.rbDelete = rbDelete;
    this.rbHeader = rbHeader;
    this.rbImg = rbImg;
    this.rbP = rbP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRichEditKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRichEditKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.include_rich_edit_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRichEditKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of the ID checks.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // With rbBold and rbP both absent, the break happens here with id still set to rbBold, so
      // only that name reaches the message.
      id = R.id.rbBold;
      CheckBox rbBold = (CheckBox) rootView.findViewById(id);
      if (rbBold == null) {
        break missingId;
      }

      id = R.id.rbDelete;
      CheckBox rbDelete = (CheckBox) rootView.findViewById(id);
      if (rbDelete == null) {
        break missingId;
      }

      id = R.id.rbHeader;
      TextView rbHeader = (TextView) rootView.findViewById(id);
      if (rbHeader == null) {
        break missingId;
      }

      id = R.id.rbImg;
      TextView rbImg = (TextView) rootView.findViewById(id);
      if (rbImg == null) {
        break missingId;
      }

      id = R.id.rbP;
      TextView rbP = (TextView) rootView.findViewById(id);
      if (rbP == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout.
      return new IncludeRichEditKeyboardBinding((LinearLayout) rootView, linearLayout, rbBold,
          rbDelete, rbHeader, rbImg, rbP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
