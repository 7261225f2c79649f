/*
 * Binds the fragment_mine_good_histroy_post_list layout: a ConstraintLayout root with a noData
 * view and a RecyclerView. bind resolves both children by ID, noData first, and throws naming the
 * first one that is missing. Both inflate overloads end in bind.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class FragmentMineGoodHistroyPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup, and callers see only View
   * methods unless they cast.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMineGoodHistroyPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineGoodHistroyPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineGoodHistroyPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. Attachment is left to the addView call
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_mine_good_histroy_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMineGoodHistroyPostListBinding.bind(root);
  }

  @NonNull
  public static FragmentMineGoodHistroyPostListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.noData;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMineGoodHistroyPostListBinding((ConstraintLayout) rootView, noData,
          recyclerView);
    }
    // The break lands here with id set to the failed lookup. getResourceName turns that ID into a
    // readable name of the form package:id/noData for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
