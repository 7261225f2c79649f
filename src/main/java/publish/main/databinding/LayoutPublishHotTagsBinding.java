/*
 * Binds the layout_publish_hot_tags layout: a RecyclerView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds the three
 * children by ID in a fixed order. It returns a complete binding, or it throws a
 * NullPointerException naming the first ID that could not be found.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class LayoutPublishHotTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvHistory;

  private LayoutPublishHotTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHot, @NonNull TextView text1, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.rvHot = rvHot;
    this.text1 = text1;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishHotTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishHotTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens explicitly below, and that
    // path requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_publish_hot_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishHotTagsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.rvHot;
      // rvHot is checked first. If rvHot and tvHistory are both missing, only rvHot is reported.
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // All three children passed their null checks by this point. The root cast requires a
      // ConstraintLayout top view and throws ClassCastException otherwise.
      return new LayoutPublishHotTagsBinding((ConstraintLayout) rootView, rvHot, text1, tvHistory);
    }
    // id holds the ID whose lookup failed, because each lookup assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
