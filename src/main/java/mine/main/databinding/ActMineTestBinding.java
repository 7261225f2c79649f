/*
 * Inflates or wraps the act_mine_test layout and keeps typed references to its ConstraintLayout
 * root and its tv_jump text view. Both inflate overloads end in bind, so an instance exists only
 * after every required child has been found.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "act_mine_test.xml".
 */
public final class ActMineTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A TextView view for id "tv_jump".
   */
  @NonNull
  public final TextView tvJump;

  private ActMineTestBinding(@NonNull ConstraintLayout root, @NonNull TextView tvJump) {
    this.root = root;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActMineTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_mine_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineTestBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break skips the return and id still holds the identifier just
    // searched, so the exception names that view.
    missingId: {
      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActMineTestBinding((ConstraintLayout) rootView, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
