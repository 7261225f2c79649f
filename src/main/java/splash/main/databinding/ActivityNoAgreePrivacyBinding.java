/*
 * Binds the activity_no_agree_privacy layout, whose LinearLayoutCompat root holds a content frame,
 * an image and a text view. inflate() creates the tree and hands it to bind(). bind() finds
 * flContent, ivLeft and tvQuit by ID in that order. It then either builds an instance with all
 * three set or throws a NullPointerException naming the first missing ID. getRoot() returns the
 * LinearLayoutCompat root.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class ActivityNoAgreePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvQuit;

  /**
   * The constructor is private, so only bind() creates instances, and only after every lookup has
   * succeeded.
   */
  private ActivityNoAgreePrivacyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivLeft, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivLeft = ivLeft;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoAgreePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is inflated against the parent for layout parameters but left unattached;
    // attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_no_agree_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoAgreePrivacyBinding bind(@NonNull View rootView) {
    // The labeled block exits on the first null lookup, with id set to the ID that was not found.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayoutCompat; any other root type
      // throws ClassCastException at this point.
      return new ActivityNoAgreePrivacyBinding((LinearLayoutCompat) rootView, flContent, ivLeft,
          tvQuit);
    }
    // Reached only after a break; the message carries the resource name of the missing view, such
    // as tvQuit when that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
