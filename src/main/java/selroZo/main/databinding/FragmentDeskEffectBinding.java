/*
 * Wraps fragment_desk_effect, exposing an ImageView, a ViewStub and a TextView under a
 * ConstraintLayout root. Both inflate overloads go through bind, which checks ivOk, stubPreView
 * and tvSetEffect in that order. It builds the binding only when all three are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class FragmentDeskEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOk;

  /**
   * Holds the ViewStub itself, not its content; calling ViewStub.inflate() removes the stub from
   * the hierarchy and puts the inflated view in its place, so the inflated view must be taken from
   * inflate()'s return value.
   */
  @NonNull
  public final ViewStub stubPreView;

  @NonNull
  public final TextView tvSetEffect;

  private FragmentDeskEffectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOk,
      @NonNull ViewStub stubPreView, @NonNull TextView tvSetEffect) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.stubPreView = stubPreView;
    this.tvSetEffect = tvSetEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeskEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeskEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_desk_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeskEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivOk;
      ImageView ivOk = (ImageView) rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.stubPreView;
      // findViewById finds the stub only while it is still in the tree, which holds for a layout
      // that was just inflated.
      ViewStub stubPreView = (ViewStub) rootView.findViewById(id);
      if (stubPreView == null) {
        break missingId;
      }

      id = R.id.tvSetEffect;
      TextView tvSetEffect = (TextView) rootView.findViewById(id);
      if (tvSetEffect == null) {
        break missingId;
      }

      return new FragmentDeskEffectBinding((ConstraintLayout) rootView, ivOk, stubPreView,
          tvSetEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
