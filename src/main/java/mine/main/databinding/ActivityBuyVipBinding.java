/*
 * Binds the activity_buy_vip layout to typed view references. inflate builds the view tree from
 * that layout, attaches it to a parent if asked, and hands the root to bind. bind finds thirty-six
 * child views by id in a fixed order and passes them, with the root, to the private constructor.
 * At the first id that does not resolve, bind throws a NullPointerException naming that id instead
 * of returning a partly filled binding. The root must be a ConstraintLayout, because bind casts it
 * to one. A finished binding only holds these references and keeps no other state.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import mine.main.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so that callers reach the root through getRoot. Instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityBuyVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.banner. Like every public field here, it is final, set once in the constructor,
   * and non-null after a successful bind, since bind throws rather than pass a null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgMonologue;

  /**
   * Declared as CheckBox, so the view under this id must be a CheckBox or a subclass.
   * findViewById's generic result is cast on assignment in bind, and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final CheckBox cbAgreePink;

  @NonNull
  public final View divider;

  /**
   * A Group is a view in the tree too, so its id must resolve under the root or bind fails at this
   * lookup.
   */
  @NonNull
  public final Group gpVip;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInform;

  /**
   * The view under this id must be a GifImageView or a subclass for the implicit cast in bind to
   * succeed.
   */
  @NonNull
  public final GifImageView ivMonologueGif;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout linearAgreeVip;

  /**
   * A nested ConstraintLayout found by its own id. It is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ShapeableImageView mHead;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final RecyclerView rvBuyVip;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvCancelGoon;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvMonologue;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Typed as plain View, so a view of any class carrying R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The argument order must match the call in bind, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityBuyVipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator bannerIndicator, @NonNull ImageView bg,
      @NonNull ImageView bgMonologue, @NonNull CheckBox cbAgreePink, @NonNull View divider,
      @NonNull Group gpVip, @NonNull ImageView ic, @NonNull ImageView ic1,
      @NonNull ImageView ivAsk, @NonNull ImageView ivBack, @NonNull ImageView ivInform,
      @NonNull GifImageView ivMonologueGif, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout linearAgreeVip, @NonNull ConstraintLayout llTitle,
      @NonNull ShapeableImageView mHead, @NonNull TextView mTv, @NonNull TextView mTv1,
      @NonNull TextView mTv2, @NonNull RecyclerView rvBuyVip,
      @NonNull RecyclerView rvPayMethod, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tvBuy, @NonNull TextView tvBuyTip,
      @NonNull TextView tvCancelGoon, @NonNull TextView tvInform,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvMonologue,
      @NonNull TextView tvNoAccount, @NonNull TextView tvTitle, @NonNull TextView tvVipTip,
      @NonNull View view, @NonNull WebView webView) {
    // Plain field assignments. No view is configured or changed here.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.bg = bg;
    this.bgMonologue = bgMonologue;
    this.cbAgreePink = cbAgreePink;
    this.divider = divider;
    this.gpVip = gpVip;
    this.ic = ic;
    this.ic1 = ic1;
    this.ivAsk = ivAsk;
    this.ivBack = ivBack;
    this.ivInform = ivInform;
    this.ivMonologueGif = ivMonologueGif;
    this.ivTopBg = ivTopBg;
    this.linearAgreeVip = linearAgreeVip;
    this.llTitle = llTitle;
    this.mHead = mHead;
    this.mTv = mTv;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.rvBuyVip = rvBuyVip;
    this.rvPayMethod = rvPayMethod;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBuy = tvBuy;
    this.tvBuyTip = tvBuyTip;
    this.tvCancelGoon = tvCancelGoon;
    this.tvInform = tvInform;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvMonologue = tvMonologue;
    this.tvNoAccount = tvNoAccount;
    this.tvTitle = tvTitle;
    this.tvVipTip = tvVipTip;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done below, so bind always receives the layout's own root rather than the
    // parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated by other means. The root must be a ConstraintLayout, or the cast
   * at the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw below, with id
    // still holding the lookup that failed. Every break follows an assignment to id, so id is
    // definitely assigned when the throw reads it.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      CircleIndicator bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgMonologue;
      ImageView bgMonologue = rootView.findViewById(id);
      if (bgMonologue == null) {
        break missingId;
      }

      id = R.id.cbAgreePink;
      CheckBox cbAgreePink = rootView.findViewById(id);
      if (cbAgreePink == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpVip;
      Group gpVip = rootView.findViewById(id);
      if (gpVip == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = rootView.findViewById(id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ivAsk;
      ImageView ivAsk = rootView.findViewById(id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInform;
      ImageView ivInform = rootView.findViewById(id);
      if (ivInform == null) {
        break missingId;
      }

      id = R.id.ivMonologueGif;
      GifImageView ivMonologueGif = rootView.findViewById(id);
      if (ivMonologueGif == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.linearAgreeVip;
      LinearLayout linearAgreeVip = rootView.findViewById(id);
      if (linearAgreeVip == null) {
        break missingId;
      }

      id = R.id.llTitle;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mHead;
      ShapeableImageView mHead = rootView.findViewById(id);
      if (mHead == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = rootView.findViewById(id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTv1;
      TextView mTv1 = rootView.findViewById(id);
      if (mTv1 == null) {
        break missingId;
      }

      id = R.id.mTv2;
      TextView mTv2 = rootView.findViewById(id);
      if (mTv2 == null) {
        break missingId;
      }

      id = R.id.rvBuyVip;
      RecyclerView rvBuyVip = rootView.findViewById(id);
      if (rvBuyVip == null) {
        break missingId;
      }

      id = R.id.rvPayMethod;
      RecyclerView rvPayMethod = rootView.findViewById(id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // Example: if the layout had no R.id.tvBuy, the first twenty-five lookups pass and this one
      // returns null. id stays R.id.tvBuy, the lookups from tvBuyTip to webView never run, and the
      // exception names tvBuy. Other ids missing after it go unreported.
      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = rootView.findViewById(id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvCancelGoon;
      TextView tvCancelGoon = rootView.findViewById(id);
      if (tvCancelGoon == null) {
        break missingId;
      }

      id = R.id.tvInform;
      TextView tvInform = rootView.findViewById(id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreement;
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvMonologue;
      TextView tvMonologue = rootView.findViewById(id);
      if (tvMonologue == null) {
        break missingId;
      }

      id = R.id.tvNoAccount;
      TextView tvNoAccount = rootView.findViewById(id);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = rootView.findViewById(id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-six ids resolved.
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. It is never looked up by id itself.
      return new ActivityBuyVipBinding((ConstraintLayout) rootView, banner, bannerIndicator, bg,
          bgMonologue, cbAgreePink, divider, gpVip, ic, ic1, ivAsk, ivBack, ivInform,
          ivMonologueGif, ivTopBg, linearAgreeVip, llTitle, mHead, mTv, mTv1, mTv2, rvBuyVip,
          rvPayMethod, tv3, tv4, tv5, tvBuy, tvBuyTip, tvCancelGoon, tvInform, tvLoginAgreement,
          tvMonologue, tvNoAccount, tvTitle, tvVipTip, view, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the id is not in
    // the resources, it throws Resources.NotFoundException, which then replaces the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
