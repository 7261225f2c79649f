package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelletia.library.widget.customMedia.SlideVideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_record_success: the root and each view with an id, found once in bind. */
public class RecordSuccessBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final SlideVideo videoPlayer;

  private RecordSuccessBinding(@NonNull LinearLayout rootView, @NonNull View backView, @NonNull RecyclerView shareList, @NonNull TextView shareBtn, @NonNull TextView tvTips, @NonNull SlideVideo videoPlayer) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.backView = backView;
    this.shareList = shareList;
    this.shareBtn = shareBtn;
    this.tvTips = tvTips;
    this.videoPlayer = videoPlayer;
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
  public static RecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_record_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static RecordSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      View backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }
      id = R.id.shareList;
      RecyclerView shareList = rootView.findViewById(id);
      if (shareList == null) {
        break missingId;
      }
      id = R.id.share_btn;
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.videoPlayer;
      SlideVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }
      return new RecordSuccessBinding((LinearLayout) rootView, backView, shareList, shareBtn, tvTips, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
