package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.valmevik.im.widget.recordVoice.RecordVoiceLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_find_record_voice: the root and each view with an id, found once in bind. */
public class ActivityFindRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final ConstraintLayout ibtnClose;

  @NonNull
  public final View nextButton;

  @NonNull
  public final RecordVoiceLayout recordVoiceLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvNext;

  private ActivityFindRecordVoiceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout closeButton, @NonNull ConstraintLayout ibtnClose, @NonNull View nextButton, @NonNull RecordVoiceLayout recordVoiceLayout, @NonNull TextView tipText, @NonNull TextView tvNext) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ibtnClose = ibtnClose;
    this.nextButton = nextButton;
    this.recordVoiceLayout = recordVoiceLayout;
    this.tipText = tipText;
    this.tvNext = tvNext;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindRecordVoiceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityFindRecordVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ConstraintLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.ibtn_close;
      ConstraintLayout ibtnClose = rootView.findViewById(id);
      if (ibtnClose == null) {
        break missingId;
      }
      id = R.id.nextButton;
      View nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.recordVoiceLayout;
      RecordVoiceLayout recordVoiceLayout = rootView.findViewById(id);
      if (recordVoiceLayout == null) {
        break missingId;
      }
      id = R.id.tipText;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }
      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }
      return new ActivityFindRecordVoiceBinding((LinearLayout) rootView, closeButton, ibtnClose, nextButton, recordVoiceLayout, tipText, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
