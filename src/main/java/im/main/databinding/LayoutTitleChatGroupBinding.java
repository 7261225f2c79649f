/*
 * Wraps the group chat title bar layout, exposing three icons and the name text as typed, non-null
 * fields. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * the four children by id in order and constructs the binding only if all exist; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class LayoutTitleChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameText;

  private LayoutTitleChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIcon, @NonNull ImageView closeIcon, @NonNull ImageView moreIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.closeIcon = closeIcon;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root. The parent, if given,
    // only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_title_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleChatGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup skips the return and lands on the throw, where id names the failed
    // view. For example, a missing more icon reports iv_group_more even though the circle and
    // close icons were found.
    missingId: {
      id = R.id.iv_group_circle;
      ImageView circleIcon = (ImageView) rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      ImageView moreIcon = (ImageView) rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // The cast happens last, so a non-ConstraintLayout root throws ClassCastException.
      return new LayoutTitleChatGroupBinding((ConstraintLayout) rootView, circleIcon, closeIcon,
          moreIcon, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
