package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_auth_login: the root and each view with an id, found once in bind. */
public class ActAuthLoginBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final View viewOneKeyLogin;

  @NonNull
  public final View viewOtherPhoneLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final View viewOtherLogin;

  private ActAuthLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView tvQqLogin, @NonNull TextView tvWxLogin, @NonNull View viewOneKeyLogin, @NonNull View viewOtherPhoneLogin, @NonNull TextView tvOneKeyLogin, @NonNull LottieAnimationView animationView, @NonNull TextView tvAgreement, @NonNull TextView tvOtherPhoneLogin, @NonNull View viewOtherLogin) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvQqLogin = tvQqLogin;
    this.tvWxLogin = tvWxLogin;
    this.viewOneKeyLogin = viewOneKeyLogin;
    this.viewOtherPhoneLogin = viewOtherPhoneLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.animationView = animationView;
    this.tvAgreement = tvAgreement;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.viewOtherLogin = viewOtherLogin;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.tv_qq_login;
      TextView tvQqLogin = rootView.findViewById(id);
      if (tvQqLogin == null) {
        break missingId;
      }
      id = R.id.tv_wx_login;
      TextView tvWxLogin = rootView.findViewById(id);
      if (tvWxLogin == null) {
        break missingId;
      }
      id = R.id.view_one_key_login;
      View viewOneKeyLogin = rootView.findViewById(id);
      if (viewOneKeyLogin == null) {
        break missingId;
      }
      id = R.id.view_other_phone_login;
      View viewOtherPhoneLogin = rootView.findViewById(id);
      if (viewOtherPhoneLogin == null) {
        break missingId;
      }
      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }
      id = R.id.tv_other_phone_login;
      TextView tvOtherPhoneLogin = rootView.findViewById(id);
      if (tvOtherPhoneLogin == null) {
        break missingId;
      }
      id = R.id.view_other_login;
      View viewOtherLogin = rootView.findViewById(id);
      if (viewOtherLogin == null) {
        break missingId;
      }
      return new ActAuthLoginBinding((LinearLayout) rootView, imgBack, tvQqLogin, tvWxLogin, viewOneKeyLogin, viewOtherPhoneLogin, tvOneKeyLogin, animationView, tvAgreement, tvOtherPhoneLogin, viewOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
