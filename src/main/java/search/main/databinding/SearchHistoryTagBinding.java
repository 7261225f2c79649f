/*
 * Binds the search_history_tag layout, a ConstraintLayout holding a delete icon and a text view
 * for the tag. inflate creates the view tree and passes it to bind. bind looks up iv_delete_tag
 * and then tv_search_history_tag, and returns a binding holding both. It throws, naming the first
 * id that is missing, if either lookup returns null.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import search.main.R;

public final class SearchHistoryTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteTag;

  @NonNull
  public final TextView searchHistoryTag;

  private SearchHistoryTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteTag, @NonNull TextView searchHistoryTag) {
    this.rootView = rootView;
    this.deleteTag = deleteTag;
    this.searchHistoryTag = searchHistoryTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a given parent only provides layout params. A true attachToParent then adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_history_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTagBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_delete_tag;
      ImageView deleteTag = rootView.findViewById(id);
      // If the delete icon is missing, the text view is never looked up and the message names
      // iv_delete_tag.
      if (deleteTag == null) {
        break missingId;
      }

      id = R.id.tv_search_history_tag;
      TextView searchHistoryTag = rootView.findViewById(id);
      if (searchHistoryTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SearchHistoryTagBinding((ConstraintLayout) rootView, deleteTag, searchHistoryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
