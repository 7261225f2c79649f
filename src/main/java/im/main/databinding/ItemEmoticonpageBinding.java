/*
 * Binds an emoticon page layout: a ConstraintLayout root holding a grid of emoticons plus name and
 * author text views. Both inflate paths pass the parent only for layout params, attach manually
 * when asked, and hand the root to bind. bind checks gv_emotion, tv_emotion_author and
 * tv_emotion_name in that order. It returns the binding only when all three exist.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class ItemEmoticonpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GridView is an AdapterView, so its cells come from an adapter rather than from children
   * added directly.
   */
  @NonNull
  public final GridView gvEmotion;

  @NonNull
  public final TextView tvEmotionAuthor;

  @NonNull
  public final TextView tvEmotionName;

  private ItemEmoticonpageBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gvEmotion,
      @NonNull TextView tvEmotionAuthor, @NonNull TextView tvEmotionName) {
    this.rootView = rootView;
    this.gvEmotion = gvEmotion;
    this.tvEmotionAuthor = tvEmotionAuthor;
    this.tvEmotionName = tvEmotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoticonpage, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonpageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_emotion;
      GridView gvEmotion = (GridView) rootView.findViewById(id);
      if (gvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion_author;
      TextView tvEmotionAuthor = (TextView) rootView.findViewById(id);
      if (tvEmotionAuthor == null) {
        break missingId;
      }

      id = R.id.tv_emotion_name;
      TextView tvEmotionName = (TextView) rootView.findViewById(id);
      if (tvEmotionName == null) {
        break missingId;
      }

      return new ItemEmoticonpageBinding((ConstraintLayout) rootView, gvEmotion, tvEmotionAuthor,
          tvEmotionName);
    }
    // Reached only through a break. The resource name of the last ID tried is read from the root's
    // Resources and placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
