package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import talvilia.lib.widget.flowlayout.TagFlowLayout;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_find_ta_other_card: the root and each view with an id, found once in bind. */
public class ActFindTaOtherCardBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowTags;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivVoiceWave;

  @NonNull
  public final ImageView ivLikeTa;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTag;

  private ActFindTaOtherCardBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowTags, @NonNull ImageView ivAvatar, @NonNull ImageView ivCard, @NonNull ImageView ivVoicePlay, @NonNull ImageView ivVoiceWave, @NonNull ImageView ivLikeTa, @NonNull LinearLayout layoutVoice, @NonNull TextView tvDesc, @NonNull TextView tvNickname, @NonNull TextView tvSexAge, @NonNull TextView tvTag) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.flowTags = flowTags;
    this.ivAvatar = ivAvatar;
    this.ivCard = ivCard;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoiceWave = ivVoiceWave;
    this.ivLikeTa = ivLikeTa;
    this.layoutVoice = layoutVoice;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvSexAge = tvSexAge;
    this.tvTag = tvTag;
  }

  @Nullable
  protected TitleBarConfig mTitleBarConfig;

  public void setTitleBarConfig(@Nullable TitleBarConfig titleBarConfig) {
    this.mTitleBarConfig = titleBarConfig;
  }

  public TitleBarConfig getTitleBarConfig() {
    return mTitleBarConfig;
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
  public static ActFindTaOtherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFindTaOtherCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_find_ta_other_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActFindTaOtherCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowTags;
      TagFlowLayout flowTags = rootView.findViewById(id);
      if (flowTags == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.ivCard;
      ImageView ivCard = rootView.findViewById(id);
      if (ivCard == null) {
        break missingId;
      }
      id = R.id.ivVoicePlay;
      ImageView ivVoicePlay = rootView.findViewById(id);
      if (ivVoicePlay == null) {
        break missingId;
      }
      id = R.id.ivVoiceWave;
      ImageView ivVoiceWave = rootView.findViewById(id);
      if (ivVoiceWave == null) {
        break missingId;
      }
      id = R.id.iv_like_ta;
      ImageView ivLikeTa = rootView.findViewById(id);
      if (ivLikeTa == null) {
        break missingId;
      }
      id = R.id.layout_voice;
      LinearLayout layoutVoice = rootView.findViewById(id);
      if (layoutVoice == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.tvSexAge;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }
      return new ActFindTaOtherCardBinding((LinearLayout) rootView, flowTags, ivAvatar, ivCard, ivVoicePlay, ivVoiceWave, ivLikeTa, layoutVoice, tvDesc, tvNickname, tvSexAge, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
