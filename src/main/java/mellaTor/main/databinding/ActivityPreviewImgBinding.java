/*
 * Holds typed references to the two views of the activity_preview_img layout, a PhotoView and an
 * ImageView, under a ConstraintLayout root. Both inflate methods lead into bind, which finds each
 * view by id and throws a NullPointerException naming the first id it cannot find.
 */
package mellaTor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import mellaTor.main.R;

/**
 * View binding for the {@code activity_preview_img} layout.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class ActivityPreviewImgBinding implements ViewBinding {
  // The type comes from the chrisbanes photoview library. If the view with id imageView is of
  // another type, the assignment in bind throws ClassCastException.
  @NonNull
  public final PhotoView imageView;
  @NonNull
  public final ImageView ivClose;

  private final ConstraintLayout rootView;

  private ActivityPreviewImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivityPreviewImgBinding((ConstraintLayout) rootView, imageView, ivClose);
    }
    // Example: if imageView is found but ivClose is not, id holds R.id.ivClose here and that id's
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
