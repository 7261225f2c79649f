/*
 * Holds typed, non-null references to the four text views of the dialog_beauty_lock_can_not_set
 * layout. Both inflate overloads end in bind, which looks each view up under the root in a fixed
 * order and throws on the first absent id. Only when all four are present does bind build the
 * holder, whose root getRoot returns.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogBeautyLockCanNotSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mNextHintTv;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, after every lookup has returned non-null.
   */
  private DialogBeautyLockCanNotSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mNextHintTv, @NonNull AppCompatTextView tvAlbum,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mNextHintTv = mNextHintTv;
    this.tvAlbum = tvAlbum;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyLockCanNotSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyLockCanNotSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without attaching; the attach happens next, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beauty_lock_can_not_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyLockCanNotSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mNextHintTv;
      AppCompatTextView mNextHintTv = rootView.findViewById(id);
      if (mNextHintTv == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      AppCompatTextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, else ClassCastException.
      return new DialogBeautyLockCanNotSetBinding((ConstraintLayout) rootView, mNextHintTv,
          tvAlbum, tvDesc, tvTitle);
    }
    // If mNextHintTv and tvAlbum are found but tvDesc is not, id still holds R.id.tvDesc here, so
    // tvDesc is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
