/*
 * Binds the pop_search_sort_type layout, a ConstraintLayout holding three text views kept in the
 * fields all, hot and news. inflate builds the view tree and passes it to bind. bind checks
 * tv_all, tv_hot and tv_news in that order and constructs the binding only once all three are
 * present. If one is missing, it throws with the resource name of the first absent id.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import search.main.R;

public final class PopSearchSortTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView news;

  private PopSearchSortTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView all,
      @NonNull TextView hot, @NonNull TextView news) {
    this.rootView = rootView;
    this.all = all;
    this.hot = hot;
    this.news = news;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params only. Adding the view is done separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_search_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchSortTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_all;
      TextView all = rootView.findViewById(id);
      // A break jumps past the remaining lookups and the return, straight to the exception below.
      if (all == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the three text views are passed in lookup
      // order.
      return new PopSearchSortTypeBinding((ConstraintLayout) rootView, all, hot, news);
    }
    // The id holds whichever lookup failed first, for example tv_hot when tv_all exists but tv_hot
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
