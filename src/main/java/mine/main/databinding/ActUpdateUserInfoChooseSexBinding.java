/*
 * Binds the act_update_user_info_choose_sex layout, a LinearLayout root with two image views and a
 * cancel text view, and exposes them as typed final fields. Both inflate overloads end in bind.
 * Bind looks the three children up in a fixed order and constructs the instance only when all were
 * found; otherwise it throws, naming the first missing id.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "act_update_user_info_choose_sex.xml".
 */
public final class ActUpdateUserInfoChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A ImageView view for id "iv_choose_sex_female".
   */
  @NonNull
  public final ImageView ivChooseSexFemale;

  /**
   * A ImageView view for id "iv_choose_sex_male".
   */
  @NonNull
  public final ImageView ivChooseSexMale;

  /**
   * A TextView view for id "tv_choose_sex_cancel".
   */
  @NonNull
  public final TextView tvChooseSexCancel;

  /**
   * Private, so instances come only from bind, with non-null views it has already checked.
   */
  private ActUpdateUserInfoChooseSexBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivChooseSexFemale, @NonNull ImageView ivChooseSexMale,
      @NonNull TextView tvChooseSexCancel) {
    this.root = root;
    this.ivChooseSexFemale = ivChooseSexFemale;
    this.ivChooseSexMale = ivChooseSexMale;
    this.tvChooseSexCancel = tvChooseSexCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActUpdateUserInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateUserInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent. When attachToParent is true
    // the code adds the root by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_update_user_info_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateUserInfoChooseSexBinding bind(@NonNull View rootView) {
    int id;
    // id outlives the labeled block, so after a break it still holds the failed lookup. For
    // example, if iv_choose_sex_male is missing, the message names that id and
    // tv_choose_sex_cancel is never searched.
    missingId: {
      id = R.id.iv_choose_sex_female;
      ImageView ivChooseSexFemale = rootView.findViewById(id);
      if (ivChooseSexFemale == null) {
        break missingId;
      }

      id = R.id.iv_choose_sex_male;
      ImageView ivChooseSexMale = rootView.findViewById(id);
      if (ivChooseSexMale == null) {
        break missingId;
      }

      id = R.id.tv_choose_sex_cancel;
      TextView tvChooseSexCancel = rootView.findViewById(id);
      if (tvChooseSexCancel == null) {
        break missingId;
      }

      return new ActUpdateUserInfoChooseSexBinding((LinearLayout) rootView, ivChooseSexFemale,
          ivChooseSexMale, tvChooseSexCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
