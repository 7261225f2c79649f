/*
 * Binds the views of the layout activity_oblique_img into final fields, so callers can reach each
 * required child without repeated lookups. Callers either inflate that layout through one of the
 * two inflate methods, which both end in bind, or pass a root inflated elsewhere straight to bind.
 * bind looks up fifteen child ids under the root in a fixed order, stops at the first one not
 * found, and throws with that id's resource name. Only when every lookup succeeds does it build
 * the instance through the private constructor, keeping the root apart for getRoot.
 */
package lanleVik.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.ColorPickerView;
import com.pelletia.library.widget.CourseView;

import lanleVik.main.R;

/**
 * An instance exists only after bind has found every child, so no public field is ever null.
 */
public final class ActivityLanleVikBinding implements ViewBinding {
  /**
   * The layout's top-level view is typed NestedScrollView because bind casts the root to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field is bound from R.id.constraint_oblique_Img, not from an id that matches the field
   * name.
   */
  @NonNull
  public final ConstraintLayout constraintLanleVik;

  @NonNull
  public final CourseView course;

  @NonNull
  public final EditText etInputBottomToSeeText;

  @NonNull
  public final EditText etInputLeftToSeeText;

  @NonNull
  public final ImageView ivBottomToSee;

  @NonNull
  public final ImageView ivLeftToSee;

  @NonNull
  public final ColorPickerView pickBgColor;

  @NonNull
  public final ColorPickerView pickTextColor;

  @NonNull
  public final View space;

  @NonNull
  public final View space1;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvBottomToSee;

  @NonNull
  public final TextView tvLeftToSee;

  @NonNull
  public final TextView tvRandomText;

  @NonNull
  public final View viewF3F6F9;

  /**
   * The constructor is private, so instances come only from bind after all lookups have succeeded;
   * it stores its arguments as given, without checking them.
   */
  private ActivityLanleVikBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLanleVik, @NonNull CourseView course,
      @NonNull EditText etInputBottomToSeeText, @NonNull EditText etInputLeftToSeeText,
      @NonNull ImageView ivBottomToSee, @NonNull ImageView ivLeftToSee,
      @NonNull ColorPickerView pickBgColor, @NonNull ColorPickerView pickTextColor,
      @NonNull View space, @NonNull View space1, @NonNull TextView tvBgColor,
      @NonNull TextView tvBottomToSee, @NonNull TextView tvLeftToSee,
      @NonNull TextView tvRandomText, @NonNull View viewF3F6F9) {
    this.rootView = rootView;
    this.constraintLanleVik = constraintLanleVik;
    this.course = course;
    this.etInputBottomToSeeText = etInputBottomToSeeText;
    this.etInputLeftToSeeText = etInputLeftToSeeText;
    this.ivBottomToSee = ivBottomToSee;
    this.ivLeftToSee = ivLeftToSee;
    this.pickBgColor = pickBgColor;
    this.pickTextColor = pickTextColor;
    this.space = space;
    this.space1 = space1;
    this.tvBgColor = tvBgColor;
    this.tvBottomToSee = tvBottomToSee;
    this.tvLeftToSee = tvLeftToSee;
    this.tvRandomText = tvRandomText;
    this.viewF3F6F9 = viewF3F6F9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanleVikBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanleVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params from the
    // parent without adding the view; the addView below attaches it only on request. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_oblique_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that holds all fifteen ids among itself and its
   * descendants. A root of another type that contains every id passes all the lookups and then
   * fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityLanleVikBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.constraint_oblique_Img;
      ConstraintLayout constraintLanleVik = rootView.findViewById(id);
      if (constraintLanleVik == null) {
        break missingId;
      }

      id = R.id.course;
      CourseView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.et_input_bottom_to_see_text;
      EditText etInputBottomToSeeText = rootView.findViewById(id);
      if (etInputBottomToSeeText == null) {
        break missingId;
      }

      id = R.id.et_input_left_to_see_text;
      EditText etInputLeftToSeeText = rootView.findViewById(id);
      if (etInputLeftToSeeText == null) {
        break missingId;
      }

      id = R.id.iv_bottom_to_see;
      ImageView ivBottomToSee = rootView.findViewById(id);
      if (ivBottomToSee == null) {
        break missingId;
      }

      id = R.id.iv_left_to_see;
      ImageView ivLeftToSee = rootView.findViewById(id);
      if (ivLeftToSee == null) {
        break missingId;
      }

      id = R.id.pickBgColor;
      ColorPickerView pickBgColor = rootView.findViewById(id);
      if (pickBgColor == null) {
        break missingId;
      }

      id = R.id.pickTextColor;
      ColorPickerView pickTextColor = rootView.findViewById(id);
      if (pickTextColor == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = rootView.findViewById(id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_bottom_to_see;
      TextView tvBottomToSee = rootView.findViewById(id);
      if (tvBottomToSee == null) {
        break missingId;
      }

      id = R.id.tv_left_to_see;
      TextView tvLeftToSee = rootView.findViewById(id);
      if (tvLeftToSee == null) {
        break missingId;
      }

      id = R.id.tv_random_text;
      TextView tvRandomText = rootView.findViewById(id);
      if (tvRandomText == null) {
        break missingId;
      }

      id = R.id.viewF3F6F9;
      View viewF3F6F9 = rootView.findViewById(id);
      if (viewF3F6F9 == null) {
        break missingId;
      }

      return new ActivityLanleVikBinding((NestedScrollView) rootView, constraintLanleVik,
          course, etInputBottomToSeeText, etInputLeftToSeeText, ivBottomToSee, ivLeftToSee,
          pickBgColor, pickTextColor, space, space1, tvBgColor, tvBottomToSee, tvLeftToSee,
          tvRandomText, viewF3F6F9);
    }
    // For example, if tv_random_text is the first view that is absent, id holds
    // R.id.tv_random_text. The message then ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
