/*
 * Holds typed references to an image view and three text views (tvCoin, tvContent, tvOk) of the
 * circle_dialog_lever_up layout. Either inflate overload inflates that layout and passes the root
 * to bind. bind resolves the four children in a fixed order and throws on the first one missing,
 * so a returned binding has every field set.
 */
package circle.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import circle.main.R;

public final class CircleDialogLeverUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iv;

  public final TextView tvCoin;

  public final TextView tvContent;

  public final TextView tvOk;

  private CircleDialogLeverUpBinding(ConstraintLayout rootView, ImageView iv,
      TextView tvCoin, TextView tvContent, TextView tvOk) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CircleDialogLeverUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CircleDialogLeverUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so bind receives the layout's own root; adding it to
    // parent happens afterwards and only when requested.
    View root = inflater.inflate(R.layout.circle_dialog_lever_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CircleDialogLeverUpBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv, tvCoin, tvContent, tvOk; for a layout lacking tvContent, the
    // exception names tvContent even if tvOk is also absent, because the chain stops at the first
    // null.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new CircleDialogLeverUpBinding((ConstraintLayout) rootView, iv, tvCoin, tvContent,
          tvOk);
    }
    // The failing id is turned into its resource name so the message shows the entry name rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
