/*
 * Binds the views of the activity_search_new_index layout to typed fields, so callers reach them
 * without their own id lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up eleven required child views by id in a
 * fixed order and builds an instance only when every one is found; otherwise it throws and names
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package search.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.belviria.widget.ClearEditText;

import search.main.R;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found all eleven views.
 */
public final class ActivitySearchNewIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView ivDeleteStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null.
   */
  private ActivitySearchNewIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Barrier barrier,
      @NonNull ClearEditText etSearch, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull ImageView ivDeleteStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvHotSearch, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.etSearch = etSearch;
    this.flexBoxLayout = flexBoxLayout;
    this.ivDeleteStatus = ivDeleteStatus;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHotSearch = tvHotSearch;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the result stays detached and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ActivitySearchNewIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view rather than parent;
    // parent is still passed so the inflater can build layout params for root from it.
    View root = inflater.inflate(R.layout.activity_search_new_index, parent, false);
    // addView runs before bind, so if bind then throws, the view is already in parent; this branch
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Each failed lookup breaks to the throw below while id still holds that view's id; reaching
    // the return means all lookups succeeded. For example, with bannerContainer present but
    // barrier absent, the break happens with id equal to R.id.barrier, so the message names
    // barrier and no later view is searched.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_delete_status;
      ImageView ivDeleteStatus = rootView.findViewById(id);
      if (ivDeleteStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = rootView.findViewById(id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_history;
      TextView tvSearchHistory = rootView.findViewById(id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eleven children were found.
      return new ActivitySearchNewIndexBinding((ConstraintLayout) rootView, bannerContainer,
          barrier, etSearch, flexBoxLayout, ivDeleteStatus, recyclerView, tvCancel, tvComplete,
          tvDeleteAll, tvHotSearch, tvSearchHistory);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
