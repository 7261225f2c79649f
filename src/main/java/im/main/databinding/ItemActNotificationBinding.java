/*
 * Holds typed references to the eleven required child views of the item_act_notification layout,
 * together with its ConstraintLayout root. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already inflated view to bind; both paths end in bind. bind
 * resolves each child by id in declaration order. It stops at the first one findViewById cannot
 * find and throws NullPointerException carrying that id's resource name. Only when all eleven are
 * present does it call the private constructor, so every public field is non-null and final
 * afterwards.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemActNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View pointLeft;

  @NonNull
  public final View pointRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final View viewBottom;

  private ItemActNotificationBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivBackground, @NonNull ImageView ivImage, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull View pointLeft, @NonNull View pointRight,
      @NonNull TextView tvDes, @NonNull TextView tvJoin, @NonNull TextView tvTime,
      @NonNull TextView tvTipTitle, @NonNull View viewBottom) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pointLeft = pointLeft;
    this.pointRight = pointRight;
    this.tvDes = tvDes;
    this.tvJoin = tvJoin;
    this.tvTime = tvTime;
    this.tvTipTitle = tvTipTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for callers with no container; the item root is created detached and without layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_act_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if tvDes is absent, the six lookups before it succeed, id is set to R.id.tvDes, and
    // the break skips the remaining four. The exception message then ends with the resource name
    // of tvDes, in package:type/entry form.
    missingId: {
      // The layout id bg supplies the field ivBackground and image supplies ivImage; the other ids
      // match their field names.
      id = R.id.bg;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pointLeft;
      // pointLeft, pointRight and viewBottom are typed as plain View, so any widget type under
      // these ids satisfies the lookup.
      View pointLeft = rootView.findViewById(id);
      if (pointLeft == null) {
        break missingId;
      }

      id = R.id.pointRight;
      View pointRight = rootView.findViewById(id);
      if (pointRight == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemActNotificationBinding((ConstraintLayout) rootView, ivBackground, ivImage,
          ivLeft, ivRight, pointLeft, pointRight, tvDes, tvJoin, tvTime, tvTipTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
