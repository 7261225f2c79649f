/*
 * Gives typed access to the six required children of the item_atme layout, three ImageViews and
 * three TextViews, plus its ConstraintLayout root. Both inflate overloads create the tree and
 * finish in bind, and bind may also be called directly on a view inflated elsewhere. bind checks
 * ids in constructor order. It either returns a complete binding or throws NullPointerException
 * naming the first absent view, so a partly bound instance cannot exist.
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

public final class ItemAtmeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds an ImageView found under R.id.tvAt, so only image APIs apply to it.
   */
  @NonNull
  public final ImageView tvAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemAtmeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivImage,
      @NonNull ImageView ivHead, @NonNull TextView tvContent, @NonNull ImageView tvAt,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvAt = tvAt;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_atme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtmeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // The layout id tv supplies tvContent and the id image supplies ivImage; these field names
      // differ from their ids.
      id = R.id.tv;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvAt;
      ImageView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAtmeBinding((ConstraintLayout) rootView, ivImage, ivHead, tvContent, tvAt,
          tvName, tvTime);
    }
    // Example: in a layout lacking ivHead, the first lookup succeeds and the second sets id to
    // R.id.ivHead and breaks. getResourceName then turns that id into the text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
