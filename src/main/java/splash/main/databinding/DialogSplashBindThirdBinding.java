/*
 * Binds the dialog_splash_bind_third layout, a ConstraintLayout with phone, QQ and WeChat icons, a
 * bind text view for each, and title, description and QQ text views. inflate produces the tree and
 * hands it to bind, which fetches the nine children by id in declaration order. The first missing
 * one aborts with an exception naming its id, so a returned binding always has every view.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class DialogSplashBindThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitle;

  private DialogSplashBindThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhone, @NonNull ImageView ivQq, @NonNull ImageView ivWx,
      @NonNull TextView tvBindPhone, @NonNull TextView tvBindQq, @NonNull TextView tvBindWx,
      @NonNull TextView tvDesc, @NonNull TextView tvQq, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.tvBindPhone = tvBindPhone;
    this.tvBindQq = tvBindQq;
    this.tvBindWx = tvBindWx;
    this.tvDesc = tvDesc;
    this.tvQq = tvQq;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSplashBindThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashBindThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_splash_bind_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashBindThirdBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so a break leaves the name of the missing view ready
    // for the message below.
    int id;
    missingId: {
      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // The layout ids spell QQ in upper case while the fields use Qq, such as ivQQ to ivQq, so
      // search by the id when matching a field to the layout.
      id = R.id.ivQQ;
      ImageView ivQq = rootView.findViewById(id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvBindQQ;
      TextView tvBindQq = rootView.findViewById(id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tvBindWx;
      TextView tvBindWx = rootView.findViewById(id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tvQq is a separate view from tvBindQq, and both must exist in the layout for bind to
      // succeed.
      id = R.id.tvQQ;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new DialogSplashBindThirdBinding((ConstraintLayout) rootView, ivPhone, ivQq, ivWx,
          tvBindPhone, tvBindQq, tvBindWx, tvDesc, tvQq, tvTitle);
    }
    // If, for example, ivWx and tvDesc are both missing, the lookups stop at ivWx and only that id
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
