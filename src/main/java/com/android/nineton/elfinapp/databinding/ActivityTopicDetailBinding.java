package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import lordador.ui.widget.StatusViewLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_topic_detail: the root and each view with an id, found once in bind. */
public class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bottomDialogTvCancel;

  @NonNull
  public final TextView bottomDialogTvSendKu;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivAwardList;

  @NonNull
  public final ImageView ivRuleTopic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusViewLayout statusLayout;

  @NonNull
  public final ImageView topBarBackImageButton;

  @NonNull
  public final TextView tvJoinNum;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvCircleArticle;

  @NonNull
  public final TextView tvCirclePublish;

  @NonNull
  public final TextView tvCirclePublishVideo;

  @NonNull
  public final TextView tvCqyPublish;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView winnerRecyclerView;

  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView bottomDialogTvCancel, @NonNull TextView bottomDialogTvSendKu, @NonNull ImageView floatButton, @NonNull ImageView ivTopicBg, @NonNull ImageView ivAwardList, @NonNull ImageView ivRuleTopic, @NonNull MagicIndicator magicIndicator, @NonNull StatusViewLayout statusLayout, @NonNull ImageView topBarBackImageButton, @NonNull TextView tvJoinNum, @NonNull TextView tvTopicName, @NonNull TextView tvCircleArticle, @NonNull TextView tvCirclePublish, @NonNull TextView tvCirclePublishVideo, @NonNull TextView tvCqyPublish, @NonNull TextView tvKnow, @NonNull TextView tvRewardDesc, @NonNull ViewPager viewPager, @NonNull RecyclerView winnerRecyclerView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomDialogTvCancel = bottomDialogTvCancel;
    this.bottomDialogTvSendKu = bottomDialogTvSendKu;
    this.floatButton = floatButton;
    this.ivTopicBg = ivTopicBg;
    this.ivAwardList = ivAwardList;
    this.ivRuleTopic = ivRuleTopic;
    this.magicIndicator = magicIndicator;
    this.statusLayout = statusLayout;
    this.topBarBackImageButton = topBarBackImageButton;
    this.tvJoinNum = tvJoinNum;
    this.tvTopicName = tvTopicName;
    this.tvCircleArticle = tvCircleArticle;
    this.tvCirclePublish = tvCirclePublish;
    this.tvCirclePublishVideo = tvCirclePublishVideo;
    this.tvCqyPublish = tvCqyPublish;
    this.tvKnow = tvKnow;
    this.tvRewardDesc = tvRewardDesc;
    this.viewPager = viewPager;
    this.winnerRecyclerView = winnerRecyclerView;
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
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.bottom_dialog_tv_cancel;
      TextView bottomDialogTvCancel = rootView.findViewById(id);
      if (bottomDialogTvCancel == null) {
        break missingId;
      }
      id = R.id.bottom_dialog_tv_send_ku;
      TextView bottomDialogTvSendKu = rootView.findViewById(id);
      if (bottomDialogTvSendKu == null) {
        break missingId;
      }
      id = R.id.float_button;
      ImageView floatButton = rootView.findViewById(id);
      if (floatButton == null) {
        break missingId;
      }
      id = R.id.ivTopicBg;
      ImageView ivTopicBg = rootView.findViewById(id);
      if (ivTopicBg == null) {
        break missingId;
      }
      id = R.id.iv_award_list;
      ImageView ivAwardList = rootView.findViewById(id);
      if (ivAwardList == null) {
        break missingId;
      }
      id = R.id.iv_rule_topic;
      ImageView ivRuleTopic = rootView.findViewById(id);
      if (ivRuleTopic == null) {
        break missingId;
      }
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }
      id = R.id.statusLayout;
      StatusViewLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }
      id = R.id.top_bar_back_image_button;
      ImageView topBarBackImageButton = rootView.findViewById(id);
      if (topBarBackImageButton == null) {
        break missingId;
      }
      id = R.id.tvJoinNum;
      TextView tvJoinNum = rootView.findViewById(id);
      if (tvJoinNum == null) {
        break missingId;
      }
      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }
      id = R.id.tv_circle_article;
      TextView tvCircleArticle = rootView.findViewById(id);
      if (tvCircleArticle == null) {
        break missingId;
      }
      id = R.id.tv_circle_publish;
      TextView tvCirclePublish = rootView.findViewById(id);
      if (tvCirclePublish == null) {
        break missingId;
      }
      id = R.id.tv_circle_publish_video;
      TextView tvCirclePublishVideo = rootView.findViewById(id);
      if (tvCirclePublishVideo == null) {
        break missingId;
      }
      id = R.id.tv_cqy_publish;
      TextView tvCqyPublish = rootView.findViewById(id);
      if (tvCqyPublish == null) {
        break missingId;
      }
      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }
      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = rootView.findViewById(id);
      if (tvRewardDesc == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.winner_recycler_view;
      RecyclerView winnerRecyclerView = rootView.findViewById(id);
      if (winnerRecyclerView == null) {
        break missingId;
      }
      return new ActivityTopicDetailBinding((LinearLayout) rootView, appBarLayout, bottomDialogTvCancel, bottomDialogTvSendKu, floatButton, ivTopicBg, ivAwardList, ivRuleTopic, magicIndicator, statusLayout, topBarBackImageButton, tvJoinNum, tvTopicName, tvCircleArticle, tvCirclePublish, tvCirclePublishVideo, tvCqyPublish, tvKnow, tvRewardDesc, viewPager, winnerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
