/*
 * Wraps the dialog_widget_24_layout layout in a typed holder; its FrameLayout root holds one
 * required GifImageView. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the GIF view once and either returns the holder or throws, naming the missing id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

import widget.main.R;

public final class DialogWidget24LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView mGifImage;

  private DialogWidget24LayoutBinding(@NonNull FrameLayout rootView, @NonNull GifImageView mGifImage) {
    this.rootView = rootView;
    this.mGifImage = mGifImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWidget24LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWidget24LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view stays the layout root even when attachToParent is
    // true. Until addView runs, parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_widget_24_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWidget24LayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    missingId: {
      id = R.id.mGifImage;
      GifImageView mGifImage = rootView.findViewById(id);
      if (mGifImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of any other type throws
      // ClassCastException.
      return new DialogWidget24LayoutBinding((FrameLayout) rootView, mGifImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
