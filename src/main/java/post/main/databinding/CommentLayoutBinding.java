/*
 * Binds the comment_layout layout: an EditText, an ImageView, a RecyclerView, a TextView and a
 * plain View, all under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which resolves the five ids in order and throws on the first one missing.
 */
package post.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import post.main.R;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replaySomeone;

  /**
   * Typed as a plain View, so the lookup accepts any view class under view_edit_bg.
   */
  @NonNull
  public final View viewEditBg;

  private CommentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAlbum, @NonNull RecyclerView recyclerView,
      @NonNull TextView replaySomeone, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAlbum = ivAlbum;
    this.recyclerView = recyclerView;
    this.replaySomeone = replaySomeone;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is what gets bound. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout mixes the camelCase ids etInput and recyclerView with snake_case ones, so each
      // must match the layout exactly.
      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_someone;
      TextView replaySomeone = rootView.findViewById(id);
      if (replaySomeone == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = rootView.findViewById(id);
      if (viewEditBg == null) {
        break missingId;
      }

      // The constructor takes etInput, ivAlbum, recyclerView, replaySomeone and viewEditBg in that
      // order, matching the field declarations.
      return new CommentLayoutBinding((ConstraintLayout) rootView, etInput, ivAlbum, recyclerView,
          replaySomeone, viewEditBg);
    }
    // id names the first lookup that returned null, for example view_edit_bg when every other view
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
