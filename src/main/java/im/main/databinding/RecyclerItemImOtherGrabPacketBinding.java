/*
 * Holds typed references to the avatar image and the four text views of one grab-packet list row,
 * so callers avoid repeated view lookups. Callers either inflate the row layout, which ends in
 * bind, or pass an already inflated row straight to bind. bind checks that every view exists
 * before building the instance, and the fields never change afterward.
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

public final class RecyclerItemImOtherGrabPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView getText;

  @NonNull
  public final TextView mostText;

  @NonNull
  public final TextView nameText;

  /**
   * Private so that instances only come from bind, which has already checked that no argument is
   * null.
   */
  private RecyclerItemImOtherGrabPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView dateText, @NonNull TextView getText,
      @NonNull TextView mostText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.getText = getText;
    this.mostText = mostText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImOtherGrabPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImOtherGrabPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the next step, so
    // attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_im_other_grab_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImOtherGrabPacketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, skipping
    // the return, so the code after the block knows which view was absent.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatarImage = (ImageView) rootView.findViewById(id);
      if (avatarImage == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new RecyclerItemImOtherGrabPacketBinding((ConstraintLayout) rootView, avatarImage,
          dateText, getText, mostText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
