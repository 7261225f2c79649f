/*
 * Binds the activity_account_and_security layout, a ConstraintLayout root with two LinearLayout
 * rows and two text views, and exposes them as typed final fields. The inflate overloads build the
 * view tree and hand its root to bind. Bind resolves the four children in a fixed order and calls
 * the private constructor only when all are present. Callers then use getRoot for the top-level
 * view.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "activity_account_and_security.xml".
 */
public final class ActivityAccountAndSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A LinearLayout view for id "layout_bind_phone".
   */
  @NonNull
  public final LinearLayout layoutBindPhone;

  /**
   * A LinearLayout view for id "layout_delete_account".
   */
  @NonNull
  public final LinearLayout layoutDeleteAccount;

  /**
   * A TextView view for id "tv_phone".
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * A TextView view for id "tv_phone_bind_state".
   */
  @NonNull
  public final TextView tvPhoneBindState;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected null views.
   */
  private ActivityAccountAndSecurityBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutBindPhone, @NonNull LinearLayout layoutDeleteAccount,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneBindState) {
    this.root = root;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutDeleteAccount = layoutDeleteAccount;
    this.tvPhone = tvPhone;
    this.tvPhoneBindState = tvPhoneBindState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, and that root is
    // what bind casts. parent must be non-null if attachToParent is true, because of the addView
    // below.
    View root = inflater.inflate(R.layout.activity_account_and_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSecurityBinding bind(@NonNull View rootView) {
    int id;
    // id survives a break from this block, so the message names the first missing view. For
    // example, if tv_phone is absent, tv_phone_bind_state is never searched.
    missingId: {
      id = R.id.layout_bind_phone;
      LinearLayout layoutBindPhone = rootView.findViewById(id);
      if (layoutBindPhone == null) {
        break missingId;
      }

      id = R.id.layout_delete_account;
      LinearLayout layoutDeleteAccount = rootView.findViewById(id);
      if (layoutDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind_state;
      TextView tvPhoneBindState = rootView.findViewById(id);
      if (tvPhoneBindState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top-level element is not a
      // ConstraintLayout.
      return new ActivityAccountAndSecurityBinding((ConstraintLayout) rootView, layoutBindPhone,
          layoutDeleteAccount, tvPhone, tvPhoneBindState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
