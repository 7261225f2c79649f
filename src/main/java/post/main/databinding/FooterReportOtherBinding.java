/*
 * Holds typed references to the nine child views of the footer_report_other layout, plus its
 * ConstraintLayout root. Callers either inflate through one of the two inflate overloads, which
 * both delegate to bind, or call bind on a root inflated elsewhere. bind looks up the children in
 * a fixed order and fails fast. The first ID not found under the root stops the search and is
 * reported by name in a NullPointerException, so the private constructor runs only once every
 * child has been found.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belviria.widget.ClearEditText;

import post.main.R;

public final class FooterReportOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ClearEditText etReason;

  @NonNull
  public final AppCompatImageView ivPokeIt;

  @NonNull
  public final TextView tvCommunityGuide;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final AppCompatTextView tvWarmingTips;

  @NonNull
  public final View viewDivider;

  private FooterReportOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull ClearEditText etReason,
      @NonNull AppCompatImageView ivPokeIt, @NonNull TextView tvCommunityGuide,
      @NonNull TextView tvInputNum, @NonNull AppCompatTextView tvOne, @NonNull TextView tvTwo,
      @NonNull AppCompatTextView tvWarmingTips, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.ivPokeIt = ivPokeIt;
    this.tvCommunityGuide = tvCommunityGuide;
    this.tvInputNum = tvInputNum;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvWarmingTips = tvWarmingTips;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterReportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to be resolved against,
    // and the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterReportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.footer_report_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterReportOtherBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is set before each lookup so that the code after this block can name exactly the one that
    // failed. For example, if btn_submit and et_reason are found but iv_poke_it is not, id still
    // holds R.id.iv_poke_it when the break lands, and the remaining six lookups never run.
    missingId: {
      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The layout's et_reason element must be a ClearEditText or a subclass of it. Otherwise the
      // implicit cast of findViewById's result throws ClassCastException here, not the
      // missing-view error.
      ClearEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_poke_it;
      AppCompatImageView ivPokeIt = rootView.findViewById(id);
      if (ivPokeIt == null) {
        break missingId;
      }

      id = R.id.tv_community_guide;
      TextView tvCommunityGuide = rootView.findViewById(id);
      if (tvCommunityGuide == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_warming_tips;
      AppCompatTextView tvWarmingTips = rootView.findViewById(id);
      if (tvWarmingTips == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The unchecked cast means bind also requires the root itself to be a ConstraintLayout; any
      // other root type throws ClassCastException here even after every child was found.
      return new FooterReportOtherBinding((ConstraintLayout) rootView, btnSubmit, etReason,
          ivPokeIt, tvCommunityGuide, tvInputNum, tvOne, tvTwo, tvWarmingTips, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
