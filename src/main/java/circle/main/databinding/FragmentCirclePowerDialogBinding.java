/*
 * Binds fragment_circle_power_dialog, a ConstraintLayout root with seventeen child views: a
 * DiscussionAvatarView, an ImageView, a Group, a Guideline, a RecyclerView and twelve TextViews.
 * inflate builds the tree detached and hands its root to bind. bind looks up each child by id in a
 * fixed order and passes all of them, with the root, to the private constructor.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

import com.pelletia.library.widget.discussionavatarview.DiscussionAvatarView;

/**
 * Binding for R.layout.fragment_circle_power_dialog. Many fields are named differently from their
 * ids: bg, buy, gpCd, line, look, power, rv, text, tv, tv2 and what map to bgImage, buyButton,
 * groupCd, guideline, lookButton, powerText, recyclerView, contentText, titleText, subtitleText
 * and whatText.
 */
public final class FragmentCirclePowerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscussionAvatarView avatarList;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView buyButton;

  /**
   * Group and Guideline are ConstraintLayout helpers. A Group sets visibility for the views it
   * references, and a Guideline is an invisible line that other views are positioned against.
   */
  @NonNull
  public final Group groupCd;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView lookButton;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPowerNumber;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView whatText;

  /**
   * The parameter order must match the argument order in bind exactly. Twelve of these are
   * TextViews, so swapping two of them would still compile but bind the wrong views.
   */
  private FragmentCirclePowerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscussionAvatarView avatarList, @NonNull ImageView bgImage,
      @NonNull TextView buyButton, @NonNull Group groupCd, @NonNull Guideline guideline,
      @NonNull TextView lookButton, @NonNull TextView powerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView contentText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView tvCd,
      @NonNull TextView tvGold, @NonNull TextView tvPowerNumber, @NonNull TextView tvValue,
      @NonNull TextView tvWait, @NonNull TextView whatText) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.bgImage = bgImage;
    this.buyButton = buyButton;
    this.groupCd = groupCd;
    this.guideline = guideline;
    this.lookButton = lookButton;
    this.powerText = powerText;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvCd = tvCd;
    this.tvGold = tvGold;
    this.tvPowerNumber = tvPowerNumber;
    this.tvValue = tvValue;
    this.tvWait = tvWait;
    this.whatText = whatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCirclePowerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCirclePowerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root. addView then attaches
    // it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_circle_power_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCirclePowerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order of the fields, so when several ids are missing the message names
    // the first. For example, with both buy and tvWait absent, it names R.id.buy.
    missingId: {
      id = R.id.avatarList;
      DiscussionAvatarView avatarList = rootView.findViewById(id);
      if (avatarList == null) {
        break missingId;
      }

      // The field name differs from the id, so searching the layout for bgImage finds nothing; the
      // id to look for is bg.
      id = R.id.bg;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.gpCd;
      Group groupCd = rootView.findViewById(id);
      if (groupCd == null) {
        break missingId;
      }

      // A Guideline is a View, so findViewById finds it like any other child.
      id = R.id.line;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.look;
      TextView lookButton = rootView.findViewById(id);
      if (lookButton == null) {
        break missingId;
      }

      id = R.id.power;
      TextView powerText = rootView.findViewById(id);
      if (powerText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // If the layout reused an id, findViewById would return only one of the matching views.
      id = R.id.tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvCd;
      TextView tvCd = rootView.findViewById(id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPowerNumber;
      TextView tvPowerNumber = rootView.findViewById(id);
      if (tvPowerNumber == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.what;
      TextView whatText = rootView.findViewById(id);
      if (whatText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCirclePowerDialogBinding((ConstraintLayout) rootView, avatarList, bgImage,
          buyButton, groupCd, guideline, lookButton, powerText, recyclerView, contentText,
          titleText, subtitleText, tvCd, tvGold, tvPowerNumber, tvValue, tvWait, whatText);
    }
    // id still holds the failed lookup, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
