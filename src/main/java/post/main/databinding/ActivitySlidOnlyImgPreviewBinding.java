/*
 * Gives typed access to the back ImageView, the number TextView and the ViewPager2 inside the
 * activity_slid_only_img_preview layout, whose root must be a ConstraintLayout. inflate creates
 * the tree and delegates to bind, which resolves the three ids in order and throws on the first
 * one missing.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import post.main.R;

public final class ActivitySlidOnlyImgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNumber;

  /**
   * The field name differs from its id: the field is bound to R.id.viewPager2, so renaming that id
   * in the layout must be matched in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySlidOnlyImgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvNumber, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlidOnlyImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidOnlyImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. Attaching, when asked, is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slid_only_img_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidOnlyImgPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Ids in this layout are camelCase (ivBack, tvNumber, viewPager2), unlike the snake_case ids
      // of most sibling layouts.
      id = R.id.viewPager2;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySlidOnlyImgPreviewBinding((ConstraintLayout) rootView, ivBack, tvNumber,
          viewPager);
    }
    // Builds the message from the id that failed, for example a name ending in id/tvNumber when
    // only the label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
