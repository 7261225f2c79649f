/*
 * Holds typed references to the eleven named child views of the activity_report_original layout
 * and to its ConstraintLayout root, so callers can skip repeated findViewById lookups. An instance
 * comes from inflate, which builds the view tree from the layout resource and passes its root to
 * bind, or from bind called on a root that is already inflated. bind looks up each child by id in
 * a fixed order and throws on the first one that is absent, so a returned instance never holds a
 * null view.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class ActivityReportOriginalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, while the child
   * references are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etReportReason;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvImgDesc;

  @NonNull
  public final TextView tvLinksToWorks;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvTips;

  private ActivityReportOriginalBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull EditText etLink, @NonNull EditText etReportReason, @NonNull ImageView ivTips,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommit, @NonNull TextView tvImgDesc, @NonNull TextView tvLinksToWorks,
      @NonNull TextView tvReportReason, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.etLink = etLink;
    this.etReportReason = etReportReason;
    this.ivTips = ivTips;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvImgDesc = tvImgDesc;
    this.tvLinksToWorks = tvLinksToWorks;
    this.tvReportReason = tvReportReason;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true, so the returned view is the
    // layout's own root and not the parent. The parent is still passed so its LayoutParams shape
    // the root. parent must be non-null whenever attachToParent is true, because it is
    // dereferenced below.
    View root = inflater.inflate(R.layout.activity_report_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportOriginalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.et_link;
      EditText etLink = rootView.findViewById(id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_report_reason;
      EditText etReportReason = rootView.findViewById(id);
      if (etReportReason == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_img_desc;
      TextView tvImgDesc = rootView.findViewById(id);
      if (tvImgDesc == null) {
        break missingId;
      }

      id = R.id.tv_links_to_works;
      TextView tvLinksToWorks = rootView.findViewById(id);
      if (tvLinksToWorks == null) {
        break missingId;
      }

      id = R.id.tv_report_reason;
      TextView tvReportReason = rootView.findViewById(id);
      if (tvReportReason == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityReportOriginalBinding((ConstraintLayout) rootView, bgView, etLink,
          etReportReason, ivTips, nestedScroll, recyclerView, tvCommit, tvImgDesc, tvLinksToWorks,
          tvReportReason, tvTips);
    }
    // Turns the failing id into its full resource name in package:id/entry form, for example
    // ending in id/tv_tips when the tips text is absent, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
