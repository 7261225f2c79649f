/*
 * Binds the sign-success dialog layout and nests a second binding. The view found under
 * include_share_1 is handed to IncludeSignInShareBinding.bind, and the resulting binding object,
 * not the raw view, becomes the includeShare1 field. The other children are text views, images, a
 * Guideline and several plain Views, all found under a ConstraintLayout root. inflate builds the
 * root and calls bind, which checks each id in order and constructs the object only after every
 * lookup succeeds.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView btnShareForGold;

  @NonNull
  public final Guideline guidelineH26;

  /**
   * This field holds the nested binding built from the include_share_1 view rather than that view
   * itself.
   */
  @NonNull
  public final IncludeSignInShareBinding includeShare1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareCoin;

  /**
   * space, spaceBottom, spaceRight, viewBg and viewTop are plain Views, so their lookups need no
   * cast and accept any view type.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final View spaceRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUseGold;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTop;

  private DialogSignSuccessBinding(@NonNull ConstraintLayout root, @NonNull TextView btnExchange,
      @NonNull TextView btnShareForGold, @NonNull Guideline guidelineH26,
      @NonNull IncludeSignInShareBinding includeShare1, @NonNull ImageView ivLeft,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareCoin, @NonNull View space,
      @NonNull View spaceBottom, @NonNull View spaceRight, @NonNull TextView tvDate,
      @NonNull TextView tvRewardGold, @NonNull TextView tvSign, @NonNull TextView tvUseGold,
      @NonNull View viewBg, @NonNull View viewTop) {
    this.root = root;
    this.btnExchange = btnExchange;
    this.btnShareForGold = btnShareForGold;
    this.guidelineH26 = guidelineH26;
    this.includeShare1 = includeShare1;
    this.ivLeft = ivLeft;
    this.ivShare = ivShare;
    this.ivShareCoin = ivShareCoin;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.spaceRight = spaceRight;
    this.tvDate = tvDate;
    this.tvRewardGold = tvRewardGold;
    this.tvSign = tvSign;
    this.tvUseGold = tvUseGold;
    this.viewBg = viewBg;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. The root is added to it
    // separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      TextView btnExchange = (TextView) rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_share_for_gold;
      TextView btnShareForGold = (TextView) rootView.findViewById(id);
      if (btnShareForGold == null) {
        break missingId;
      }

      id = R.id.gl_h_26;
      Guideline guidelineH26 = (Guideline) rootView.findViewById(id);
      if (guidelineH26 == null) {
        break missingId;
      }

      // Only the presence of this id is checked here. If it is absent, the break leaves id at
      // R.id.include_share_1, and the error names that id.
      id = R.id.include_share_1;
      View includeShare1 = rootView.findViewById(id);
      if (includeShare1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before iv_left and the later
      // ids are looked up. Anything it throws therefore surfaces ahead of those checks.
      IncludeSignInShareBinding binding_includeShare1 = IncludeSignInShareBinding.bind(includeShare1);

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // If the first six ids, up to iv_share, are found but ivShareCoin is missing, id holds
      // R.id.ivShareCoin at the break. The nine lookups after it never run.
      id = R.id.ivShareCoin;
      ImageView ivShareCoin = (ImageView) rootView.findViewById(id);
      if (ivShareCoin == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_right;
      View spaceRight = rootView.findViewById(id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = (TextView) rootView.findViewById(id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_use_gold;
      TextView tvUseGold = (TextView) rootView.findViewById(id);
      if (tvUseGold == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The constructor receives binding_includeShare1 in the includeShare1 position. The root
      // cast to ConstraintLayout is the final check before the object is built.
      return new DialogSignSuccessBinding((ConstraintLayout) rootView, btnExchange, btnShareForGold,
          guidelineH26, binding_includeShare1, ivLeft, ivShare, ivShareCoin, space, spaceBottom,
          spaceRight, tvDate, tvRewardGold, tvSign, tvUseGold, viewBg, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
