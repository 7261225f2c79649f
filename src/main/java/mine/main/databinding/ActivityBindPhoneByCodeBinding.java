/*
 * Binds the activity_bind_phone_by_code layout, a ConstraintLayout root with two EditText fields,
 * an image view and two text views, and exposes them all as typed final fields. Either inflate
 * overload creates the view tree and passes its root to bind. Bind resolves the five ids in order
 * and constructs the instance only when every one was found. The fields point into the live view
 * tree, so text read from the EditText fields is whatever they hold at that moment.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "activity_bind_phone_by_code.xml".
 */
public final class ActivityBindPhoneByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A EditText view for id "etPhone".
   */
  @NonNull
  public final EditText etPhone;

  /**
   * A EditText view for id "etVerifyCode".
   */
  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ImageView view for id "ivLoginBottom".
   */
  @NonNull
  public final ImageView ivLoginBottom;

  /**
   * A TextView view for id "tvGetVerifyCode".
   */
  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * A TextView view for id "tvLogin".
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so instances come only from bind, after all five null checks have passed.
   */
  private ActivityBindPhoneByCodeBinding(@NonNull ConstraintLayout root, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivLoginBottom,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLogin) {
    this.root = root;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivLoginBottom = ivLoginBottom;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindPhoneByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returns the layout root. A given parent only
    // shapes layout parameters until the addView below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_phone_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneByCodeBinding bind(@NonNull View rootView) {
    int id;
    // id outlives this labeled block. If, say, etVerifyCode is missing, the break leaves id at
    // that identifier, the message names it, and the three later lookups never run.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivLoginBottom;
      ImageView ivLoginBottom = rootView.findViewById(id);
      if (ivLoginBottom == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ActivityBindPhoneByCodeBinding((ConstraintLayout) rootView, etPhone, etVerifyCode,
          ivLoginBottom, tvGetVerifyCode, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
