/*
 * Turns the activity_login layout into a typed holder of nineteen of its children. They are a
 * CheckBox, six Guidelines, image and text views, a LottieAnimationView and two plain Views.
 * inflate builds the tree and passes its root to bind, which finds each child by ID in a fixed
 * order and throws on the first one missing. Otherwise bind calls the private constructor with the
 * root cast to ConstraintLayout. Guidelines are checked like any other view, so removing one from
 * the layout makes binding fail.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import mine.main.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreePink;

  /**
   * The Guideline fields map from underscored IDs, with gl_v_51 becoming glV51, so the field name
   * alone does not give the ID that is searched for.
   */
  @NonNull
  public final Guideline glV51;

  @NonNull
  public final Guideline glV59;

  @NonNull
  public final Guideline glV68;

  @NonNull
  public final Guideline glV83;

  @NonNull
  public final Guideline glV86;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivLoginCbTips;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView tvJustView;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginQQ;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final View viewLoginQQ;

  @NonNull
  public final View viewLoginWechat;

  /**
   * The constructor is private, so instances exist only through bind, which has checked every
   * argument for null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAgreePink,
      @NonNull Guideline glV51, @NonNull Guideline glV59, @NonNull Guideline glV68,
      @NonNull Guideline glV83, @NonNull Guideline glV86, @NonNull Guideline guideTop,
      @NonNull ImageView ivLoginCbTips, @NonNull ImageView ivQQ, @NonNull ImageView ivWechat,
      @NonNull LottieAnimationView lottieAnimView, @NonNull TextView tvJustView,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvLoginQQ, @NonNull TextView tvLoginWechat, @NonNull TextView tvOtherLogin,
      @NonNull View viewLoginQQ, @NonNull View viewLoginWechat) {
    this.rootView = rootView;
    this.cbAgreePink = cbAgreePink;
    this.glV51 = glV51;
    this.glV59 = glV59;
    this.glV68 = glV68;
    this.glV83 = glV83;
    this.glV86 = glV86;
    this.guideTop = guideTop;
    this.ivLoginCbTips = ivLoginCbTips;
    this.ivQQ = ivQQ;
    this.ivWechat = ivWechat;
    this.lottieAnimView = lottieAnimView;
    this.tvJustView = tvJustView;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginQQ = tvLoginQQ;
    this.tvLoginWechat = tvLoginWechat;
    this.tvOtherLogin = tvOtherLogin;
    this.viewLoginQQ = viewLoginQQ;
    this.viewLoginWechat = viewLoginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, leaving it to the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for the root without
    // adding it. The addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that on a break it still names the failing view. For
    // example, if ivQQ is missing, the first eight views are found, the ninth lookup returns null,
    // and the message names ivQQ.
    missingId: {
      id = R.id.cbAgreePink;
      CheckBox cbAgreePink = rootView.findViewById(id);
      if (cbAgreePink == null) {
        break missingId;
      }

      id = R.id.gl_v_51;
      Guideline glV51 = rootView.findViewById(id);
      if (glV51 == null) {
        break missingId;
      }

      id = R.id.gl_v_59;
      Guideline glV59 = rootView.findViewById(id);
      if (glV59 == null) {
        break missingId;
      }

      id = R.id.gl_v_68;
      Guideline glV68 = rootView.findViewById(id);
      if (glV68 == null) {
        break missingId;
      }

      id = R.id.gl_v_83;
      Guideline glV83 = rootView.findViewById(id);
      if (glV83 == null) {
        break missingId;
      }

      id = R.id.gl_v_86;
      Guideline glV86 = rootView.findViewById(id);
      if (glV86 == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivLoginCbTips;
      ImageView ivLoginCbTips = rootView.findViewById(id);
      if (ivLoginCbTips == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = rootView.findViewById(id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // The LottieAnimationView is only located here; this class neither configures it nor starts
      // it.
      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.tvJustView;
      TextView tvJustView = rootView.findViewById(id);
      if (tvJustView == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreement;
      TextView tvLoginAgreement = rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = rootView.findViewById(id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvLoginQQ;
      TextView tvLoginQQ = rootView.findViewById(id);
      if (tvLoginQQ == null) {
        break missingId;
      }

      id = R.id.tvLoginWechat;
      TextView tvLoginWechat = rootView.findViewById(id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // viewLoginQQ and viewLoginWechat are held as plain View, so only View methods are available
      // on them without a cast.
      id = R.id.viewLoginQQ;
      View viewLoginQQ = rootView.findViewById(id);
      if (viewLoginQQ == null) {
        break missingId;
      }

      id = R.id.viewLoginWechat;
      View viewLoginWechat = rootView.findViewById(id);
      if (viewLoginWechat == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned views. The cast to
      // ConstraintLayout throws ClassCastException if bind is handed a tree with a different top
      // element.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbAgreePink, glV51, glV59, glV68,
          glV83, glV86, guideTop, ivLoginCbTips, ivQQ, ivWechat, lottieAnimView, tvJustView,
          tvLoginAgreement, tvLoginPhone, tvLoginQQ, tvLoginWechat, tvOtherLogin, viewLoginQQ,
          viewLoginWechat);
    }
    // getResourceName turns the numeric ID left by the break into a name of the form
    // package:id/entry, which is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
