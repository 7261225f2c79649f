/*
 * Binds the head-update dialog layout, whose root is a LinearLayout holding two images and a
 * cancel text view in final public fields. inflate creates that root and passes it to bind. bind
 * finds each child by id and throws on the first one that is absent.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogUpdateHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvCancel;

  private DialogUpdateHeadBinding(@NonNull LinearLayout root, @NonNull ImageView ivLocal,
      @NonNull ImageView ivRecommend, @NonNull TextView tvCancel) {
    this.root = root;
    this.ivLocal = ivLocal;
    this.ivRecommend = ivRecommend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and the root is attached below just when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_local;
      ImageView ivLocal = (ImageView) rootView.findViewById(id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      // If tv_cancel is the only missing view, both image lookups succeed, id holds R.id.tv_cancel
      // at the break, and the error names it.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, not ConstraintLayout, so bind must be given this
      // layout's own root. A root of another type throws ClassCastException.
      return new DialogUpdateHeadBinding((LinearLayout) rootView, ivLocal, ivRecommend, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
