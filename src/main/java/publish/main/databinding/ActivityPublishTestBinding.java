/*
 * Gives typed access to the one required view of the activity_publish_test layout, a TextView
 * stored as tvJump. inflate inflates the layout without attaching it, adds it to the parent if
 * asked, then calls bind. bind looks up the one id and either builds the binding with the root
 * cast to ConstraintLayout or throws with that id's resource name.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class ActivityPublishTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvJump;

  private ActivityPublishTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; addView
    // then attaches it if requested.
    View root = inflater.inflate(R.layout.activity_publish_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvJump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      return new ActivityPublishTestBinding((ConstraintLayout) rootView, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
