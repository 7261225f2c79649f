package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

/**
 * Binds R.layout.activity_article_publish: the article's title, the cover picker, the circle rules and the
 * shared publish bottom (circle, area tags, album, topics).
 */
public final class ActivityArticlePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectCover;

  @NonNull
  public final LayoutPublishBottomBinding includeBottom;

  @NonNull
  public final ImageView ivShowCover;

  @NonNull
  public final TextView tvEditCover;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticlePublishBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSelectCover, @NonNull LayoutPublishBottomBinding includeBottom, @NonNull ImageView ivShowCover, @NonNull TextView tvEditCover, @NonNull TextView tvRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flSelectCover = flSelectCover;
    this.includeBottom = includeBottom;
    this.ivShowCover = ivShowCover;
    this.tvEditCover = tvEditCover;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flSelectCover;
      FrameLayout flSelectCover = rootView.findViewById(id);
      if (flSelectCover == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      View includeBottom = rootView.findViewById(id);
      if (includeBottom == null) {
        break missingId;
      }
      LayoutPublishBottomBinding binding_includeBottom = LayoutPublishBottomBinding.bind(includeBottom);

      id = R.id.ivShowCover;
      ImageView ivShowCover = rootView.findViewById(id);
      if (ivShowCover == null) {
        break missingId;
      }

      id = R.id.tvEditCover;
      TextView tvEditCover = rootView.findViewById(id);
      if (tvEditCover == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityArticlePublishBinding((LinearLayout) rootView, flSelectCover, binding_includeBottom, ivShowCover, tvEditCover, tvRule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
