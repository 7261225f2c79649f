/*
 * Binds the item_widget_24_english layout, whose root ConstraintLayout is exposed twice: privately
 * as rootView through getRoot, and publicly as layout. bind looks up ivSelectStyle and tvContent
 * by id. layout needs no lookup because it is the root itself cast, so it can never be the missing
 * view. If either lookup fails, a NullPointerException names the first absent id.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class ItemWidget24EnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectStyle;

  /**
   * Same object that getRoot returns, since bind assigns both from the one root view; changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  private ItemWidget24EnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectStyle, @NonNull ConstraintLayout layout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectStyle = ivSelectStyle;
    this.layout = layout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidget24EnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidget24EnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters; attachment,
    // when requested, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_widget_24_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidget24EnglishBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectStyle;
      ImageView ivSelectStyle = rootView.findViewById(id);
      if (ivSelectStyle == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvContent is checked, even if tvContent is missing as well.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemWidget24EnglishBinding((ConstraintLayout) rootView, ivSelectStyle, layout,
          tvContent);
    }
    // id still holds whichever lookup last failed, either ivSelectStyle or tvContent, and that is
    // the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
