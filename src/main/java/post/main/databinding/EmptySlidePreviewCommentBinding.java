/*
 * Binds the views of the empty_slide_preview_comment layout to typed fields, either by inflating
 * that layout or by looking views up under a root that was already inflated. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds each required child by ID and builds
 * the holder, or throws a NullPointerException naming the first ID it could not find. The root
 * must be a ConstraintLayout, because bind casts it without a check.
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

import post.main.R;

public final class EmptySlidePreviewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final ConstraintLayout containerLayout;

  private EmptySlidePreviewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull TextView tvEmptyText,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.tvEmptyText = tvEmptyText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySlidePreviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySlidePreviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root. Attaching happens separately on the next line,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_slide_preview_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySlidePreviewCommentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emptyImageView;
      ImageView emptyImageView = rootView.findViewById(id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block; a root of any other
      // type throws ClassCastException at this cast.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new EmptySlidePreviewCommentBinding((ConstraintLayout) rootView, emptyImageView,
          tvEmptyText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
