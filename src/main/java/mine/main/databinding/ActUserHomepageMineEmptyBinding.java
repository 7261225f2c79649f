/*
 * Binds the act_user_homepage_mine_empty layout, a ConstraintLayout root holding an image view and
 * two text views, and exposes them as typed fields. Instances come only from bind, called directly
 * or through either inflate overload. Bind creates one only after all three children were found,
 * and otherwise throws naming the first missing id.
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

/**
 * A view Binding class for the layout "act_user_homepage_mine_empty.xml".
 */
public final class ActUserHomepageMineEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ImageView view for id "iv_error_img".
   */
  @NonNull
  public final ImageView ivErrorImg;

  /**
   * A TextView view for id "tvPublish".
   */
  @NonNull
  public final TextView tvPublish;

  /**
   * A TextView view for id "tv_user_post_tips".
   */
  @NonNull
  public final TextView tvUserPostTips;

  private ActUserHomepageMineEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivErrorImg, @NonNull TextView tvPublish, @NonNull TextView tvUserPostTips) {
    this.root = root;
    this.ivErrorImg = ivErrorImg;
    this.tvPublish = tvPublish;
    this.tvUserPostTips = tvUserPostTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActUserHomepageMineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHomepageMineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than the parent. Attaching, if asked
    // for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_user_homepage_mine_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserHomepageMineEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error_img;
      ImageView ivErrorImg = rootView.findViewById(id);
      if (ivErrorImg == null) {
        break missingId;
      }

      // This id is camel-case, unlike its neighbours, so the lookup depends on the layout
      // declaring exactly tvPublish. A different name there makes bind throw with this id in the
      // message.
      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_user_post_tips;
      TextView tvUserPostTips = rootView.findViewById(id);
      if (tvUserPostTips == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. Casting rootView to ConstraintLayout throws
      // ClassCastException if the layout's top-level element has another type.
      return new ActUserHomepageMineEmptyBinding((ConstraintLayout) rootView, ivErrorImg,
          tvPublish, tvUserPostTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
