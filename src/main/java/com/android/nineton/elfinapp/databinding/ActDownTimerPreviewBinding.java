package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_down_timer_preview: the root and each view with an id, found once in bind. */
public class ActDownTimerPreviewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View downTimerView1;

  @NonNull
  public final View downTimerView2;

  @NonNull
  public final View downTimerView3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView screenRecordBtn;

  @NonNull
  public final TextView stopRecordBtn;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvScreenRecordTips;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvTime;

  private ActDownTimerPreviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent, @NonNull View downTimerView1, @NonNull View downTimerView2, @NonNull View downTimerView3, @NonNull ImageView ivBg, @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull TextView screenRecordBtn, @NonNull TextView stopRecordBtn, @NonNull AppCompatTextView tvEdit, @NonNull TextView tvScreenRecordTips, @NonNull TextView tvSetWallpaper, @NonNull TextView tvTime) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.clContent = clContent;
    this.downTimerView1 = downTimerView1;
    this.downTimerView2 = downTimerView2;
    this.downTimerView3 = downTimerView3;
    this.ivBg = ivBg;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.screenRecordBtn = screenRecordBtn;
    this.stopRecordBtn = stopRecordBtn;
    this.tvEdit = tvEdit;
    this.tvScreenRecordTips = tvScreenRecordTips;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvTime = tvTime;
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
  public static ActDownTimerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDownTimerPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_down_timer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActDownTimerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }
      id = R.id.downTimerView1;
      View downTimerView1 = rootView.findViewById(id);
      if (downTimerView1 == null) {
        break missingId;
      }
      id = R.id.downTimerView2;
      View downTimerView2 = rootView.findViewById(id);
      if (downTimerView2 == null) {
        break missingId;
      }
      id = R.id.downTimerView3;
      View downTimerView3 = rootView.findViewById(id);
      if (downTimerView3 == null) {
        break missingId;
      }
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }
      id = R.id.screen_record_btn;
      TextView screenRecordBtn = rootView.findViewById(id);
      if (screenRecordBtn == null) {
        break missingId;
      }
      id = R.id.stop_record_btn;
      TextView stopRecordBtn = rootView.findViewById(id);
      if (stopRecordBtn == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }
      id = R.id.tv_screen_record_tips;
      TextView tvScreenRecordTips = rootView.findViewById(id);
      if (tvScreenRecordTips == null) {
        break missingId;
      }
      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = rootView.findViewById(id);
      if (tvSetWallpaper == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      return new ActDownTimerPreviewBinding((LinearLayout) rootView, clContent, downTimerView1, downTimerView2, downTimerView3, ivBg, ivBack, ivShare, screenRecordBtn, stopRecordBtn, tvEdit, tvScreenRecordTips, tvSetWallpaper, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
