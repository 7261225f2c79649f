/*
 * Wraps the activity_one_key_login layout: two images, an agreement CheckBox and three text views
 * under a ConstraintLayout root. The inflate overloads create the tree, and bind resolves each
 * child once by id. A missing id stops binding with a NullPointerException naming that resource.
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

import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ActivityOneKeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final ImageView ivLoginTips;

  /**
   * Declared as CheckBox, so the layout must use a CheckBox or a subclass at rb_agreement;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbAgreement;

  @NonNull
  public final TextView tvHiddenPhone;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPrivacyText;

  /**
   * Private: instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLauncher, @NonNull ImageView ivLoginTips, @NonNull CheckBox rbAgreement,
      @NonNull TextView tvHiddenPhone, @NonNull TextView tvOneKeyLogin,
      @NonNull TextView tvPrivacyText) {
    this.rootView = rootView;
    this.ivLauncher = ivLauncher;
    this.ivLoginTips = ivLoginTips;
    this.rbAgreement = rbAgreement;
    this.tvHiddenPhone = tvHiddenPhone;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacyText = tvPrivacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance passed to the constructor, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters. The explicit addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_launcher;
      ImageView ivLauncher = rootView.findViewById(id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      ImageView ivLoginTips = rootView.findViewById(id);
      if (ivLoginTips == null) {
        break missingId;
      }

      // Example: with iv_launcher and iv_login_tips present but rb_agreement missing, id holds
      // rb_agreement when the block exits, and the thrown message names it.
      id = R.id.rb_agreement;
      CheckBox rbAgreement = rootView.findViewById(id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_hidden_phone;
      TextView tvHiddenPhone = rootView.findViewById(id);
      if (tvHiddenPhone == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      TextView tvOneKeyLogin = rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_text;
      TextView tvPrivacyText = rootView.findViewById(id);
      if (tvPrivacyText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityOneKeyLoginBinding((ConstraintLayout) rootView, ivLauncher, ivLoginTips,
          rbAgreement, tvHiddenPhone, tvOneKeyLogin, tvPrivacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
