/*
 * Wraps the fragment_album_skin layout, whose root must be a ConstraintLayout holding one required
 * ImageView with the id ivOpen. Both inflate overloads inflate the layout, optionally add it to
 * the parent, and pass the root to bind. Since bind is the only caller of the private constructor,
 * ivOpen is never null on a returned binding.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selroZo.main.R;

public final class FragmentAlbumSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  private FragmentAlbumSkinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for it, while
    // the addView below does the attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_album_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumSkinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivOpen;
      ImageView ivOpen = (ImageView) rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      return new FragmentAlbumSkinBinding((ConstraintLayout) rootView, ivOpen);
    }
    // Reached only when ivOpen is absent; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
