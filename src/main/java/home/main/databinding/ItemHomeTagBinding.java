/*
 * Binds the item_home_tag layout: a LinearLayout root containing one TextView with id tag. Either
 * inflate overload builds the view tree and passes its root to bind. bind throws a
 * NullPointerException naming the id when that TextView is absent.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class ItemHomeTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tagText;

  private ItemHomeTagBinding(LinearLayout rootView, TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHomeTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeTagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The attach step below adds the root to parent, so passing true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeTagBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tag;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing tag view is reported before a wrong
      // root type would be.
      return new ItemHomeTagBinding((LinearLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
