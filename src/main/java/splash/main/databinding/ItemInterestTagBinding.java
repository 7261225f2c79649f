/*
 * Binds the one tag name text view of item_interest_tag to a typed field and fails fast in bind
 * when that view is absent.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ItemInterestTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagNameView;

  private ItemInterestTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagNameView) {
    this.rootView = rootView;
    this.tagNameView = tagNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name and the resource id differ, so the search uses the id exactly as written
      // here. A change to the id in the layout must be repeated on this line.
      id = R.id.tvTageName;
      TextView tagNameView = rootView.findViewById(id);
      if (tagNameView == null) {
        break missingId;
      }

      return new ItemInterestTagBinding((ConstraintLayout) rootView, tagNameView);
    }
    // getResourceName turns the int id into its full "package:id/name" form. For example, a
    // missing tvTageName gives a message ending in ":id/tvTageName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
