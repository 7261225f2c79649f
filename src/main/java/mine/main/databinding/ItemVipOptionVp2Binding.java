/*
 * Binds the item_vip_option_vp2 layout: a ConstraintLayout root holding two ImageViews and a
 * TextView, kept in final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves img, ivArtText and tv in that order and throws naming the first one it
 * cannot find.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemVipOptionVp2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Sits in the same constructor position as ivSelect in ItemVipOptionBinding, while img and tv
   * use the same ids as there.
   */
  @NonNull
  public final ImageView ivArtText;

  @NonNull
  public final TextView tv;

  private ItemVipOptionVp2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivArtText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.ivArtText = ivArtText;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOptionVp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOptionVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new view is added at most once, by the addView call below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_option_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOptionVp2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each id is stored before its lookup; with img and ivArtText found but tv missing, id is
    // R.id.tv when the block exits.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivArtText;
      ImageView ivArtText = rootView.findViewById(id);
      if (ivArtText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemVipOptionVp2Binding((ConstraintLayout) rootView, img, ivArtText, tv);
    }
    // The message reads "Missing required view with ID: " followed by a name of the form
    // package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
