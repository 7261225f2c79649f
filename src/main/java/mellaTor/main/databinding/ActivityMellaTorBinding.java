/*
 * Holds typed references to the eight views of the activity_vindicate_img layout, with a
 * NestedScrollView as root. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which looks up every
 * view by id in field order and builds the instance only when all of them are found. No field
 * changes after construction, so every reference is fixed for the life of the binding.
 */
package mellaTor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import mellaTor.main.R;

/**
 * View binding for the {@code activity_vindicate_img} layout.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class ActivityMellaTorBinding implements ViewBinding {
  @NonNull
  public final ImageView bgStartCreateImage1;
  @NonNull
  public final ImageView bgStartCreateImage2;
  @NonNull
  public final ImageView ivHiddenImage1;
  @NonNull
  public final ImageView ivHiddenImage2;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tvTips1;
  @NonNull
  public final TextView tvTips2;

  // Returned by getRoot. bind casts the view it receives to NestedScrollView, so a root of another
  // type fails there with ClassCastException.
  private final NestedScrollView rootView;

  // Private, so instances come only from bind, after each view has been checked non-null.
  private ActivityMellaTorBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgStartCreateImage1, @NonNull ImageView bgStartCreateImage2,
      @NonNull ImageView ivHiddenImage1, @NonNull ImageView ivHiddenImage2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.bgStartCreateImage1 = bgStartCreateImage1;
    this.bgStartCreateImage2 = bgStartCreateImage2;
    this.ivHiddenImage1 = ivHiddenImage1;
    this.ivHiddenImage2 = ivHiddenImage2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMellaTorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree is inflated detached and the caller is left to
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMellaTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, and attaching is left to
    // addView below. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_vindicate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMellaTorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tv1 is absent, the first four lookups succeed and id still holds R.id.tv1 at the
    // break. The message then ends with that id's full resource name, and the views already found
    // are dropped.
    missingId: {
      id = R.id.bg_start_create_image_1;
      ImageView bgStartCreateImage1 = rootView.findViewById(id);
      if (bgStartCreateImage1 == null) {
        break missingId;
      }

      id = R.id.bg_start_create_image_2;
      ImageView bgStartCreateImage2 = rootView.findViewById(id);
      if (bgStartCreateImage2 == null) {
        break missingId;
      }

      id = R.id.iv_hidden_image_1;
      ImageView ivHiddenImage1 = rootView.findViewById(id);
      if (ivHiddenImage1 == null) {
        break missingId;
      }

      id = R.id.iv_hidden_image_2;
      ImageView ivHiddenImage2 = rootView.findViewById(id);
      if (ivHiddenImage2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new ActivityMellaTorBinding((NestedScrollView) rootView, bgStartCreateImage1,
          bgStartCreateImage2, ivHiddenImage1, ivHiddenImage2, tv1, tv2, tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
