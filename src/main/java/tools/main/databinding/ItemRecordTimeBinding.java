/*
 * Binds item_record_time, whose whole content is a single TextView. That view serves as both the
 * root and timeText, so there are no child lookups and no missing-ID path.
 */
package tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import tools.main.R;

/**
 * A view binding class for the layout file 'item_record_time.xml'.
 */
public final class ItemRecordTimeBinding implements ViewBinding {
  private final TextView root;

  public final TextView timeText;

  private ItemRecordTimeBinding(TextView root, TextView timeText) {
    this.root = root;
    this.timeText = timeText;
  }

  @Override
  public TextView getRoot() {
    return root;
  }

  public static ItemRecordTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordTimeBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordTimeBinding bind(View rootView) {
    // This check is needed because a cast of null does not throw. Without it, a null rootView
    // would give a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView timeText = (TextView) rootView;

    // Passing the same view twice makes getRoot() and timeText refer to one TextView.
    return new ItemRecordTimeBinding(timeText, timeText);
  }
}
