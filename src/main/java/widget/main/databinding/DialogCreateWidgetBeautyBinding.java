/*
 * Wraps the dialog_create_widget_beauty layout, giving typed access to a JzvdStdTikTok player and
 * three text views under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves player, tvGoDesk, tvSee and tvTitle in that order and throws, naming the
 * first one missing. Fields are final and set once by the private constructor.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.widget.customMedia.JzvdStdTikTok;

import widget.main.R;

public final class DialogCreateWidgetBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Typed as JzvdStdTikTok, so the view with id player must be that class or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final JzvdStdTikTok player;

  @NonNull
  public final TextView tvGoDesk;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  private DialogCreateWidgetBeautyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull JzvdStdTikTok player, @NonNull TextView tvGoDesk, @NonNull TextView tvSee,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.player = player;
    this.tvGoDesk = tvGoDesk;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogCreateWidgetBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateWidgetBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root, not parent, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_create_widget_beauty, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateWidgetBeautyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.player;
      JzvdStdTikTok player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tvGoDesk;
      TextView tvGoDesk = rootView.findViewById(id);
      if (tvGoDesk == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCreateWidgetBeautyBinding((ConstraintLayout) rootView, player, tvGoDesk,
          tvSee, tvTitle);
    }
    // Only reached by a break. If player is absent, id is still R.id.player and none of the text
    // views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
