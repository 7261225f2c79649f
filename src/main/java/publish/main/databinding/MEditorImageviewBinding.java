/*
 * Binds the m_editor_imageview layout. Its root is a MediaImageLayout rather than a
 * ConstraintLayout, and it holds an EditImageView, one ImageView and two TextViews. inflate builds
 * the tree and passes its root to bind. bind resolves the four children by ID and stops at the
 * first absent one with a NullPointerException naming it. It casts the root to MediaImageLayout,
 * so getRoot returns that type directly.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import publish.main.R;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.EditImageView;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.MediaImageLayout;

/**
 * rootView is typed as MediaImageLayout, which narrows the return type of getRoot below.
 */
public final class MEditorImageviewBinding implements ViewBinding {
  @NonNull
  private final MediaImageLayout rootView;

  @NonNull
  public final EditImageView editImageView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTips;

  private MEditorImageviewBinding(@NonNull MediaImageLayout rootView,
      @NonNull EditImageView editImageView, @NonNull ImageView imageClose,
      @NonNull TextView tvReload, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editImageView = editImageView;
    this.imageClose = imageClose;
    this.tvReload = tvReload;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public MediaImageLayout getRoot() {
    // The covariant return type lets callers use MediaImageLayout members without casting.
    return rootView;
  }

  @NonNull
  public static MEditorImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MEditorImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the method returns the inflated MediaImageLayout rather than the
    // parent. When attachToParent is true, the explicit addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.m_editor_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MEditorImageviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.edit_imageView;
      // edit_imageView is resolved first. If it is absent, none of the other three IDs are
      // searched and the error names edit_imageView.
      EditImageView editImageView = rootView.findViewById(id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a MediaImageLayout. Any other root class throws
      // ClassCastException even when all four children were found.
      return new MEditorImageviewBinding((MediaImageLayout) rootView, editImageView, imageClose,
          tvReload, tvTips);
    }
    // getResourceName gives the package:type/name form of whichever of the four IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
