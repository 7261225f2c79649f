/*
 * Binds the activity_binding_phone layout, holding its ConstraintLayout root and its one text
 * view, tvOtherPhoneBinding. Both inflate overloads end in bind, so an instance exists only when
 * that text view was found under the given root.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * A view Binding class for the layout "activity_binding_phone.xml".
 */
public final class ActivityBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A TextView view for id "tvOtherPhoneBinding".
   */
  @NonNull
  public final TextView tvOtherPhoneBinding;

  private ActivityBindingPhoneBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvOtherPhoneBinding) {
    this.root = root;
    this.tvOtherPhoneBinding = tvOtherPhoneBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than the parent. The manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingPhoneBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the constructor and id still holds tvOtherPhoneBinding.
    // getResourceName then turns that id into the name shown in the exception.
    missingId: {
      id = R.id.tvOtherPhoneBinding;
      TextView tvOtherPhoneBinding = rootView.findViewById(id);
      if (tvOtherPhoneBinding == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the top-level element is not a ConstraintLayout.
      return new ActivityBindingPhoneBinding((ConstraintLayout) rootView, tvOtherPhoneBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
