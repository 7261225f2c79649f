/*
 * Binds item_mine_login, a ConstraintLayout root with 26 child views: an AvatarWidget, two
 * constraint-layout Groups, plain Views, ImageViews and TextViews, among them login, notification,
 * nickname and user-id parts. The one-argument inflate forwards to the three-argument one, which
 * inflates the tree and hands it to bind. bind looks up all 26 ids in one fixed order and passes
 * them to the private constructor, so an instance exists only when every view is present. The
 * first absent id ends the search and is named in the exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.AvatarWidget;

import mine.main.R;

public final class ItemMineLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids: snake_case ids such as group_login become camelCase fields,
   * while camelCase ids such as bgBottom keep their spelling.
   */
  @NonNull
  public final View bgBottom;

  @NonNull
  public final View divider;

  /**
   * A constraint-layout Group applies its visibility to the views it references, so changing
   * visibility on gpNotify or groupLogin affects their referenced views together.
   */
  @NonNull
  public final Group gpNotify;

  @NonNull
  public final Group groupLogin;

  /**
   * bind requires the view with id iv_avatar_top to be of this type.
   */
  @NonNull
  public final AvatarWidget ivAvatarTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcNotify;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCopyUserId;

  @NonNull
  public final TextView tvHonorName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotLogin;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvToRight;

  @NonNull
  public final TextView tvUserId;

  /**
   * vew, line1, line2, divider and viewDivider are held as plain View, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View vew;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewNotify;

  @NonNull
  public final View viewUserHomePage;

  /**
   * The 27 parameters must stay in the same order as the call in bind. Many share a type, so
   * swapping two of them, such as line1 and line2, still compiles but binds the wrong views.
   */
  private ItemMineLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom,
      @NonNull View divider, @NonNull Group gpNotify, @NonNull Group groupLogin,
      @NonNull AvatarWidget ivAvatarTop, @NonNull ImageView ivEdit, @NonNull ImageView ivIcNotify,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull ImageView ivSign, @NonNull ImageView ivVipType, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tvCopyUserId, @NonNull TextView tvHonorName,
      @NonNull TextView tvNickname, @NonNull TextView tvNotLogin, @NonNull TextView tvNotify,
      @NonNull TextView tvNotifyContent, @NonNull TextView tvToRight, @NonNull TextView tvUserId,
      @NonNull View vew, @NonNull View viewDivider, @NonNull View viewNotify,
      @NonNull View viewUserHomePage) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.divider = divider;
    this.gpNotify = gpNotify;
    this.groupLogin = groupLogin;
    this.ivAvatarTop = ivAvatarTop;
    this.ivEdit = ivEdit;
    this.ivIcNotify = ivIcNotify;
    this.ivLevel = ivLevel;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivSign = ivSign;
    this.ivVipType = ivVipType;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCopyUserId = tvCopyUserId;
    this.tvHonorName = tvHonorName;
    this.tvNickname = tvNickname;
    this.tvNotLogin = tvNotLogin;
    this.tvNotify = tvNotify;
    this.tvNotifyContent = tvNotifyContent;
    this.tvToRight = tvToRight;
    this.tvUserId = tvUserId;
    this.vew = vew;
    this.viewDivider = viewDivider;
    this.viewNotify = viewNotify;
    this.viewUserHomePage = viewUserHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attachToParent true then adds the root with
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order from bgBottom to viewUserHomePage, and each assigns id first,
      // so a break always leaves id on the failing lookup.
      id = R.id.bgBottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gpNotify;
      Group gpNotify = rootView.findViewById(id);
      if (gpNotify == null) {
        break missingId;
      }

      // findViewById returns a generic type, so assigning the result to Group checks the found
      // view's class. A view with this id of another type throws ClassCastException here rather
      // than taking the missing-id path.
      id = R.id.group_login;
      Group groupLogin = rootView.findViewById(id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar_top;
      AvatarWidget ivAvatarTop = rootView.findViewById(id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcNotify;
      ImageView ivIcNotify = rootView.findViewById(id);
      if (ivIcNotify == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = rootView.findViewById(id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_copy_user_id;
      TextView tvCopyUserId = rootView.findViewById(id);
      if (tvCopyUserId == null) {
        break missingId;
      }

      id = R.id.tv_honor_name;
      TextView tvHonorName = rootView.findViewById(id);
      if (tvHonorName == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // A missing tv_not_login stops the search before tvNotify, tvNotifyContent and later ids, so
      // the exception names tv_not_login even if later views are missing too.
      id = R.id.tv_not_login;
      TextView tvNotLogin = rootView.findViewById(id);
      if (tvNotLogin == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyContent;
      TextView tvNotifyContent = rootView.findViewById(id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tvToRight;
      TextView tvToRight = rootView.findViewById(id);
      if (tvToRight == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.vew;
      View vew = rootView.findViewById(id);
      if (vew == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewNotify;
      View viewNotify = rootView.findViewById(id);
      if (viewNotify == null) {
        break missingId;
      }

      id = R.id.viewUserHomePage;
      View viewUserHomePage = rootView.findViewById(id);
      if (viewUserHomePage == null) {
        break missingId;
      }

      // The argument order here mirrors the constructor's parameter list; keep both in step when
      // adding or removing a view.
      return new ItemMineLoginBinding((ConstraintLayout) rootView, bgBottom, divider, gpNotify,
          groupLogin, ivAvatarTop, ivEdit, ivIcNotify, ivLevel, ivSetting, ivSex, ivSign, ivVipType,
          line1, line2, tvCopyUserId, tvHonorName, tvNickname, tvNotLogin, tvNotify, tvNotifyContent,
          tvToRight, tvUserId, vew, viewDivider, viewNotify, viewUserHomePage);
    }
    // getResourceName gives the id in package:type/entry form, for example with the entry
    // viewUserHomePage when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
