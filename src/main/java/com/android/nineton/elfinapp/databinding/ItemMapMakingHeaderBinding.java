package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of item_map_making_header: the root and each view with an id, found once in bind. */
public class ItemMapMakingHeaderBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopicPublish;

  @NonNull
  public final View recommendIcon;

  @NonNull
  public final View recommendLine;

  @NonNull
  public final View recommendTitle;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelectedTopic;

  @NonNull
  public final TextView tvShare;

  private ItemMapMakingHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent, @NonNull ImageView ivPreview, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivTopicPublish, @NonNull View recommendIcon, @NonNull View recommendLine, @NonNull View recommendTitle, @NonNull TextView tvCircleName, @NonNull TextView tvPublish, @NonNull TextView tvSelectedTopic, @NonNull TextView tvShare) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivPreview = ivPreview;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivTopicPublish = ivTopicPublish;
    this.recommendIcon = recommendIcon;
    this.recommendLine = recommendLine;
    this.recommendTitle = recommendTitle;
    this.tvCircleName = tvCircleName;
    this.tvPublish = tvPublish;
    this.tvSelectedTopic = tvSelectedTopic;
    this.tvShare = tvShare;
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
  public static ItemMapMakingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMakingHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_making_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ItemMapMakingHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.iv_topic_publish;
      ImageView ivTopicPublish = rootView.findViewById(id);
      if (ivTopicPublish == null) {
        break missingId;
      }
      id = R.id.recommendIcon;
      View recommendIcon = rootView.findViewById(id);
      if (recommendIcon == null) {
        break missingId;
      }
      id = R.id.recommendLine;
      View recommendLine = rootView.findViewById(id);
      if (recommendLine == null) {
        break missingId;
      }
      id = R.id.recommendTitle;
      View recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }
      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }
      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }
      id = R.id.tv_selected_topic;
      TextView tvSelectedTopic = rootView.findViewById(id);
      if (tvSelectedTopic == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }
      return new ItemMapMakingHeaderBinding((LinearLayout) rootView, etContent, ivPreview, ivAvatar, ivClose, ivTopicPublish, recommendIcon, recommendLine, recommendTitle, tvCircleName, tvPublish, tvSelectedTopic, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
