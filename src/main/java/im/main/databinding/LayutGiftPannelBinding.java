/*
 * Wraps the gift panel layout, exposing its checkbox, gift list, text labels, icons and plain
 * views as typed, non-null fields. inflate builds the tree from the layout resource and passes it
 * to bind. bind resolves ten children by id in order, reuses the root itself as one more field,
 * and builds the binding only when every lookup succeeds; the first missing id aborts with a
 * NullPointerException naming it.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class LayutGiftPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox sendMsgCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as the root returned by getRoot; bind assigns it from rootView without any lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A separate child found by the id root_view, not the layout root itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView buyIntegralText;

  @NonNull
  public final TextView leftCoinsText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View coverView;

  private LayutGiftPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox sendMsgCheck, @NonNull View divider, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView giftList, @NonNull TextView buyIntegralText,
      @NonNull TextView leftCoinsText, @NonNull TextView sendText, @NonNull TextView tipsText,
      @NonNull View coverView) {
    this.rootView = rootView;
    this.sendMsgCheck = sendMsgCheck;
    this.divider = divider;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.rootContainer = rootContainer;
    this.giftList = giftList;
    this.buyIntegralText = buyIntegralText;
    this.leftCoinsText = leftCoinsText;
    this.sendText = sendText;
    this.tipsText = tipsText;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayutGiftPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayutGiftPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, which keeps the layout root as the
    // returned view. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layut_gift_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayutGiftPannelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order listed, and any break lands on the throw below with id holding the
    // view that was missing.
    missingId: {
      id = R.id.cb_send_msg;
      CheckBox sendMsgCheck = (CheckBox) rootView.findViewById(id);
      if (sendMsgCheck == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is taken as the content layout. A root of
      // another type throws ClassCastException at this point rather than a missing-id error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.root_view;
      ConstraintLayout rootContainer = (ConstraintLayout) rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView giftList = (RecyclerView) rootView.findViewById(id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.tv_buy_integral;
      TextView buyIntegralText = (TextView) rootView.findViewById(id);
      if (buyIntegralText == null) {
        break missingId;
      }

      id = R.id.tv_left_coins;
      TextView leftCoinsText = (TextView) rootView.findViewById(id);
      if (leftCoinsText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = (TextView) rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = (TextView) rootView.findViewById(id);
      if (tipsText == null) {
        break missingId;
      }

      // A plain View found by the id view and held without a cast, like divider.
      id = R.id.view;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      // The same rootView is passed for both the private root and contentLayout, so the two fields
      // always refer to one view.
      return new LayutGiftPannelBinding((ConstraintLayout) rootView, sendMsgCheck, divider,
          closeIcon, contentLayout, rootContainer, giftList, buyIntegralText, leftCoinsText,
          sendText, tipsText, coverView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
