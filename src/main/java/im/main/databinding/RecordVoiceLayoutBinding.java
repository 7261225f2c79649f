/*
 * Wraps the voice-recording layout, exposing a guideline, delete and send icons and labels, a time
 * and a title label, and a RecordVoiceBtn as typed, non-null fields. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds the eight children by id in a fixed order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The binding keeps only these final references.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import im.main.R;
import im.main.mvp.ui.widget.recordVoice.RecordVoiceBtn;

public final class RecordVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is a view too, so it is found and null-checked like the other
   * children.
   */
  @NonNull
  public final Guideline guidelineView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView sendIcon;

  /**
   * Typed as RecordVoiceBtn; the cast in bind fails with ClassCastException if the view with id
   * record_voice is of another class.
   */
  @NonNull
  public final RecordVoiceBtn recordVoiceBtn;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private RecordVoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineView, @NonNull ImageView deleteIcon, @NonNull ImageView sendIcon,
      @NonNull RecordVoiceBtn recordVoiceBtn, @NonNull TextView deleteText,
      @NonNull TextView sendText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.guidelineView = guidelineView;
    this.deleteIcon = deleteIcon;
    this.sendIcon = sendIcon;
    this.recordVoiceBtn = recordVoiceBtn;
    this.deleteText = deleteText;
    this.sendText = sendText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. The parent, if given, only
    // supplies layout params, and attachToParent true needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.record_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordVoiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup jumps past the return to the throw, with id naming the failed view.
    // For example, a layout without tv_time reports that id even though the six views before it
    // were found.
    missingId: {
      id = R.id.guideline;
      Guideline guidelineView = (Guideline) rootView.findViewById(id);
      if (guidelineView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView sendIcon = (ImageView) rootView.findViewById(id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.record_voice;
      RecordVoiceBtn recordVoiceBtn = (RecordVoiceBtn) rootView.findViewById(id);
      if (recordVoiceBtn == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = (TextView) rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = (TextView) rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast last, so a root that is not a ConstraintLayout throws ClassCastException.
      return new RecordVoiceLayoutBinding((ConstraintLayout) rootView, guidelineView, deleteIcon,
          sendIcon, recordVoiceBtn, deleteText, sendText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
