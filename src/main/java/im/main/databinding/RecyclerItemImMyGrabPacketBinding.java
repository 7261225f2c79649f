/*
 * Wraps a recycler list item layout, exposing an avatar image, four text labels and one plain view
 * as typed, non-null fields. inflate builds the item tree from the layout resource and passes it
 * to bind, and bind can also be called on an existing item view. bind finds the six children by id
 * and builds the binding only when all exist; the first missing id aborts with a
 * NullPointerException naming it.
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

public final class RecyclerItemImMyGrabPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView getText;

  @NonNull
  public final TextView mostText;

  @NonNull
  public final TextView nameText;

  /**
   * Held as a plain View with no cast; bind finds it by the id v.
   */
  @NonNull
  public final View vView;

  private RecyclerItemImMyGrabPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull TextView dateText, @NonNull TextView getText,
      @NonNull TextView mostText, @NonNull TextView nameText, @NonNull View vView) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.dateText = dateText;
    this.getText = getText;
    this.mostText = mostText;
    this.nameText = nameText;
    this.vView = vView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImMyGrabPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImMyGrabPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and attaches by hand, so the returned view is the item root;
    // with a parent, the inflater still applies its layout params. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_im_my_grab_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImMyGrabPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break carries id, set to the lookup that failed, to the throw below. For example, a
    // missing tvMost is reported after the avatar, date and get text were found.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatarIcon = (ImageView) rootView.findViewById(id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView getText = (TextView) rootView.findViewById(id);
      if (getText == null) {
        break missingId;
      }

      id = R.id.tvMost;
      TextView mostText = (TextView) rootView.findViewById(id);
      if (mostText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.v;
      View vView = rootView.findViewById(id);
      if (vView == null) {
        break missingId;
      }

      return new RecyclerItemImMyGrabPacketBinding((ConstraintLayout) rootView, avatarIcon,
          dateText, getText, mostText, nameText, vView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
