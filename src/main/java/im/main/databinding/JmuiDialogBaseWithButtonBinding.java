/*
 * Binds the jmui_dialog_base_with_button layout's two Buttons and one TextView to typed fields
 * under a LinearLayout root. Either inflate overload creates the tree and hands it to bind. bind
 * looks up the three children in order and constructs the binding only when all exist. Otherwise
 * it throws, naming the first ID it could not find.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class JmuiDialogBaseWithButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all three views were
   * found.
   */
  private JmuiDialogBaseWithButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button commitButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commitButton = commitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static JmuiDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiDialogBaseWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so inflate returns the layout root for bind. A non-null parent still provides
    // LayoutParams, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.jmui_dialog_base_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiDialogBaseWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor call. For example, if jmui_cancel_btn
    // exists but jmui_commit_btn does not, id holds R.id.jmui_commit_btn and the jmui_title lookup
    // is skipped.
    missingId: {
      id = R.id.jmui_cancel_btn;
      // A view with this ID that is not a Button makes the cast throw ClassCastException rather
      // than the missing view error.
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.jmui_commit_btn;
      Button commitButton = (Button) rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.jmui_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new JmuiDialogBaseWithButtonBinding((LinearLayout) rootView, cancelButton,
          commitButton, titleText);
    }
    // Converts the remembered ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
