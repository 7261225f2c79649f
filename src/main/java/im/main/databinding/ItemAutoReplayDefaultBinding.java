/*
 * Binds the item_auto_replay_default layout, a ConstraintLayout root with one required TextView,
 * tvReplayDefault. inflate creates the tree and calls bind, which either returns the binding or
 * throws NullPointerException with that view's resource name.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemAutoReplayDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvReplayDefault;

  private ItemAutoReplayDefaultBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvReplayDefault) {
    this.root = root;
    this.tvReplayDefault = tvReplayDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAutoReplayDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoReplayDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_replay_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoReplayDefaultBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, when tv_replay_default is absent, the code after the labeled
    // block can turn it into a resource name for the error message.
    int id;
    missingId: {
      id = R.id.tv_replay_default;
      TextView tvReplayDefault = rootView.findViewById(id);
      if (tvReplayDefault == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout but
      // contains the TextView fails with ClassCastException.
      return new ItemAutoReplayDefaultBinding((ConstraintLayout) rootView, tvReplayDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
