/*
 * Binds the activity_publish layout, whose root is a LinearLayout, to typed fields: an AtEditText
 * input, an image RecyclerView, several text views and images, a constraint Barrier and two
 * included sub-layouts. inflate builds the tree and calls bind, which checks children in a fixed
 * order. For each include, bind finds the included root by its include ID and wraps it in that
 * sub-layout's own binding, exposed as includeBottom and includePublishVideo. An object is built
 * only after all twelve lookups succeed and both nested binds return.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import publish.main.R;
import publish.main.mvp.ui.widget.AtEditText;

public final class ActivityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AtEditText editInputContent;

  /**
   * A nested binding rather than a view; its own root is the view found under R.id.includeBottom.
   */
  @NonNull
  public final LayoutPublishBottomBinding includeBottom;

  @NonNull
  public final IncludePublishVideoBinding includePublishVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLongPressChangeOrder;

  @NonNull
  public final RecyclerView recyclerViewAddImg;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSourceFrom;

  /**
   * Receives the two nested bindings already built by bind, not their raw views.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AtEditText editInputContent, @NonNull LayoutPublishBottomBinding includeBottom,
      @NonNull IncludePublishVideoBinding includePublishVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivLongPressChangeOrder, @NonNull RecyclerView recyclerViewAddImg,
      @NonNull TextView tvAt, @NonNull TextView tvInputNum, @NonNull TextView tvPublish,
      @NonNull TextView tvRule, @NonNull TextView tvSourceFrom) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editInputContent = editInputContent;
    this.includeBottom = includeBottom;
    this.includePublishVideo = includePublishVideo;
    this.ivBack = ivBack;
    this.ivLongPressChangeOrder = ivLongPressChangeOrder;
    this.recyclerViewAddImg = recyclerViewAddImg;
    this.tvAt = tvAt;
    this.tvInputNum = tvInputNum;
    this.tvPublish = tvPublish;
    this.tvRule = tvRule;
    this.tvSourceFrom = tvSourceFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent: the root is added with addView after
    // inflation, while the parent given to inflate only supplies layout params.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.editInputContent;
      AtEditText editInputContent = rootView.findViewById(id);
      if (editInputContent == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      // Typed as a plain View because only the included layout's root is needed here; the nested
      // bind then works on that root.
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception thrown by this nested bind propagates to
      // the caller and leaves the rest unchecked.
      LayoutPublishBottomBinding binding_includeBottom = LayoutPublishBottomBinding.bind(includeBottom);

      id = R.id.includePublishVideo;
      View includePublishVideo = rootView.findViewById(id);
      if (includePublishVideo == null) {
        break missingId;
      }
      // Same pattern as includeBottom: a null lookup breaks out with R.id.includePublishVideo,
      // while a failure inside the nested bind comes from that binding.
      IncludePublishVideoBinding binding_includePublishVideo = IncludePublishVideoBinding.bind(includePublishVideo);

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLongPressChangeOrder;
      ImageView ivLongPressChangeOrder = rootView.findViewById(id);
      if (ivLongPressChangeOrder == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddImg;
      RecyclerView recyclerViewAddImg = rootView.findViewById(id);
      if (recyclerViewAddImg == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSourceFrom;
      TextView tvSourceFrom = rootView.findViewById(id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      // The LinearLayout cast matches getRoot's return type; if the top view is of another type,
      // ClassCastException follows after every lookup has passed.
      return new ActivityPublishBinding((LinearLayout) rootView, barrier, editInputContent,
          binding_includeBottom, binding_includePublishVideo, ivBack, ivLongPressChangeOrder,
          recyclerViewAddImg, tvAt, tvInputNum, tvPublish, tvRule, tvSourceFrom);
    }
    // IDs from this layout's own lookups reach here, including the two include IDs; for example, a
    // missing tvSourceFrom gives a message ending in ":id/tvSourceFrom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
