/*
 * Binds the activity_custom_tags layout, whose root is a LinearLayout, to typed fields for a
 * clearable text input, a flexbox of selected tags, two RecyclerViews, a title view and two text
 * views. inflate creates the tree and defers to bind. bind looks up all eight children in a fixed
 * order and builds the object only when each is found, so every public field of an instance is
 * non-null.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belviria.widget.ClearEditText;

import publish.main.R;

public final class ActivityCustomTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edt;

  @NonNull
  public final FlexboxLayout flTagsSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryTags;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after its null checks, so the constructor itself checks nothing.
   */
  private ActivityCustomTagsBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edt, @NonNull FlexboxLayout flTagsSelected, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvHistoryTags, @NonNull RecyclerView rvSearch,
      @NonNull ConstraintLayout title, @NonNull TextView tvComplete, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.edt = edt;
    this.flTagsSelected = flTagsSelected;
    this.ivBack = ivBack;
    this.rvHistoryTags = rvHistoryTags;
    this.rvSearch = rvSearch;
    this.title = title;
    this.tvComplete = tvComplete;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTagsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The order of these lookups decides which ID is reported when several views are absent: only
    // the first missing one reaches the message, for example edt before tvTips.
    missingId: {
      id = R.id.edt;
      ClearEditText edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.flTagsSelected;
      FlexboxLayout flTagsSelected = rootView.findViewById(id);
      if (flTagsSelected == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvHistoryTags;
      RecyclerView rvHistoryTags = rootView.findViewById(id);
      if (rvHistoryTags == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a top view of a
      // different type throws ClassCastException.
      return new ActivityCustomTagsBinding((LinearLayout) rootView, edt, flTagsSelected, ivBack,
          rvHistoryTags, rvSearch, title, tvComplete, tvTips);
    }
    // getResourceName turns the saved int ID into a name such as "...:id/rvSearch", so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
