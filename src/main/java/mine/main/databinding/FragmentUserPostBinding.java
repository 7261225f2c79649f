/*
 * Binds the fragment_user_post layout: a ConstraintLayout root containing one RecyclerViewInVp2
 * list. bind resolves that list by ID and throws a message with the resource name if it is absent.
 * The inflate overloads inflate the layout and then call bind.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.ViewPager2.RecyclerViewInVp2;

import mine.main.R;

public final class FragmentUserPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the RecyclerViewInVp2 subclass, so callers get that type without casting.
   */
  @NonNull
  public final RecyclerViewInVp2 recycleViewUserPost;

  private FragmentUserPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerViewInVp2 recycleViewUserPost) {
    this.rootView = rootView;
    this.recycleViewUserPost = recycleViewUserPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view to it is done by the branch
    // below and requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentUserPostBinding.bind(root);
  }

  @NonNull
  public static FragmentUserPostBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle_view_user_post;
      // The generic findViewById casts to RecyclerViewInVp2 at this assignment. A plain
      // RecyclerView under this ID throws ClassCastException instead of reaching the null check.
      RecyclerViewInVp2 recycleViewUserPost = rootView.findViewById(id);
      if (recycleViewUserPost == null) {
        break missingId;
      }

      return new FragmentUserPostBinding((ConstraintLayout) rootView, recycleViewUserPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
