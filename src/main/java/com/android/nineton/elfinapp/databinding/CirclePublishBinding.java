package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_circle_publish: the root and each view with an id, found once in bind. */
public class CirclePublishBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View etContent;

  @NonNull
  public final ImageView ivLinkImage;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivDeleteLink;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final View mediaLayout;

  @NonNull
  public final View publishView;

  @NonNull
  public final RelativeLayout rlLinkShow;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final View videoLayout;

  private CirclePublishBinding(@NonNull LinearLayout rootView, @NonNull View etContent, @NonNull ImageView ivLinkImage, @NonNull ImageView ivAddVideo, @NonNull ImageView ivAt, @NonNull ImageView ivDeleteLink, @NonNull ImageView ivDeleteVideo, @NonNull ImageView ivLink, @NonNull View mediaLayout, @NonNull View publishView, @NonNull RelativeLayout rlLinkShow, @NonNull RecyclerView rvImages, @NonNull TextView tvCount, @NonNull TextView tvLinkTitle, @NonNull TextView tvBack, @NonNull TextView tvPublish, @NonNull View videoLayout) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivLinkImage = ivLinkImage;
    this.ivAddVideo = ivAddVideo;
    this.ivAt = ivAt;
    this.ivDeleteLink = ivDeleteLink;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivLink = ivLink;
    this.mediaLayout = mediaLayout;
    this.publishView = publishView;
    this.rlLinkShow = rlLinkShow;
    this.rvImages = rvImages;
    this.tvCount = tvCount;
    this.tvLinkTitle = tvLinkTitle;
    this.tvBack = tvBack;
    this.tvPublish = tvPublish;
    this.videoLayout = videoLayout;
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
  public static CirclePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CirclePublishBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static CirclePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      View etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.ivLinkImage;
      ImageView ivLinkImage = rootView.findViewById(id);
      if (ivLinkImage == null) {
        break missingId;
      }
      id = R.id.iv_add_video;
      ImageView ivAddVideo = rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }
      id = R.id.iv_at;
      ImageView ivAt = rootView.findViewById(id);
      if (ivAt == null) {
        break missingId;
      }
      id = R.id.iv_delete_link;
      ImageView ivDeleteLink = rootView.findViewById(id);
      if (ivDeleteLink == null) {
        break missingId;
      }
      id = R.id.iv_delete_video;
      ImageView ivDeleteVideo = rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        break missingId;
      }
      id = R.id.iv_link;
      ImageView ivLink = rootView.findViewById(id);
      if (ivLink == null) {
        break missingId;
      }
      id = R.id.mediaLayout;
      View mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }
      id = R.id.publishView;
      View publishView = rootView.findViewById(id);
      if (publishView == null) {
        break missingId;
      }
      id = R.id.rl_link_show;
      RelativeLayout rlLinkShow = rootView.findViewById(id);
      if (rlLinkShow == null) {
        break missingId;
      }
      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }
      id = R.id.tvLinkTitle;
      TextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        break missingId;
      }
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }
      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }
      id = R.id.videoLayout;
      View videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }
      return new CirclePublishBinding((LinearLayout) rootView, etContent, ivLinkImage, ivAddVideo, ivAt, ivDeleteLink, ivDeleteVideo, ivLink, mediaLayout, publishView, rlLinkShow, rvImages, tvCount, tvLinkTitle, tvBack, tvPublish, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
