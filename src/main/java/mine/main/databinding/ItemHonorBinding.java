/*
 * Binds item_honor: a ConstraintLayout root holding an honor ImageView plus name and wear-state
 * TextViews. Callers either inflate the layout, optionally attaching it to a parent, or bind a
 * view already inflated from it. Both paths end in bind, which finds the three children in order
 * and returns an instance only if all are present.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHonorImg;

  @NonNull
  public final TextView tvHonorName;

  @NonNull
  public final TextView tvWearState;

  private ItemHonorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHonorImg,
      @NonNull TextView tvHonorName, @NonNull TextView tvWearState) {
    this.rootView = rootView;
    this.ivHonorImg = ivHonorImg;
    this.tvHonorName = tvHonorName;
    this.tvWearState = tvWearState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHonorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break leaves id at the lookup that failed: if iv_honor_img exists but tv_honor_name does
    // not, the message names tv_honor_name and tv_wear_state is never searched.
    missingId: {
      id = R.id.iv_honor_img;
      ImageView ivHonorImg = rootView.findViewById(id);
      if (ivHonorImg == null) {
        break missingId;
      }

      id = R.id.tv_honor_name;
      TextView tvHonorName = rootView.findViewById(id);
      if (tvHonorName == null) {
        break missingId;
      }

      id = R.id.tv_wear_state;
      TextView tvWearState = rootView.findViewById(id);
      if (tvWearState == null) {
        break missingId;
      }

      return new ItemHonorBinding((ConstraintLayout) rootView, ivHonorImg, tvHonorName,
          tvWearState);
    }
    // The resource name, not the raw integer, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
