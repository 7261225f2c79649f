package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_search_result: the root and each view with an id, found once in bind. */
public class ActSearchResultBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bSetting;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTextDelete;

  @NonNull
  public final ImageView layoutTypeAvatar;

  @NonNull
  public final View layoutTypeDynamic;

  @NonNull
  public final ImageView layoutTypeFullLayoutImage;

  @NonNull
  public final View layoutTypeTopic;

  @NonNull
  public final View layoutTypeUser;

  @NonNull
  public final View layoutTypeWallpaper;

  @NonNull
  public final RecyclerView rvAutoComplete;

  @NonNull
  public final TextView tvTypeAvatar;

  @NonNull
  public final TextView tvTypeDynamic;

  @NonNull
  public final TextView tvTypeFullLayoutImage;

  @NonNull
  public final TextView tvTypeTopic;

  @NonNull
  public final TextView tvTypeUser;

  @NonNull
  public final TextView tvTypeWallpaper;

  @NonNull
  public final TextView tvSearch;

  private ActSearchResultBinding(@NonNull LinearLayout rootView, @NonNull View bSetting, @NonNull FrameLayout container, @NonNull TextView etSearch, @NonNull ImageView ivBack, @NonNull TextView ivTextDelete, @NonNull ImageView layoutTypeAvatar, @NonNull View layoutTypeDynamic, @NonNull ImageView layoutTypeFullLayoutImage, @NonNull View layoutTypeTopic, @NonNull View layoutTypeUser, @NonNull View layoutTypeWallpaper, @NonNull RecyclerView rvAutoComplete, @NonNull TextView tvTypeAvatar, @NonNull TextView tvTypeDynamic, @NonNull TextView tvTypeFullLayoutImage, @NonNull TextView tvTypeTopic, @NonNull TextView tvTypeUser, @NonNull TextView tvTypeWallpaper, @NonNull TextView tvSearch) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.bSetting = bSetting;
    this.container = container;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivTextDelete = ivTextDelete;
    this.layoutTypeAvatar = layoutTypeAvatar;
    this.layoutTypeDynamic = layoutTypeDynamic;
    this.layoutTypeFullLayoutImage = layoutTypeFullLayoutImage;
    this.layoutTypeTopic = layoutTypeTopic;
    this.layoutTypeUser = layoutTypeUser;
    this.layoutTypeWallpaper = layoutTypeWallpaper;
    this.rvAutoComplete = rvAutoComplete;
    this.tvTypeAvatar = tvTypeAvatar;
    this.tvTypeDynamic = tvTypeDynamic;
    this.tvTypeFullLayoutImage = tvTypeFullLayoutImage;
    this.tvTypeTopic = tvTypeTopic;
    this.tvTypeUser = tvTypeUser;
    this.tvTypeWallpaper = tvTypeWallpaper;
    this.tvSearch = tvSearch;
  }

  protected boolean mShowDelete;

  public void setShowDelete(boolean showDelete) {
    this.mShowDelete = showDelete;
  }

  public boolean getShowDelete() {
    return mShowDelete;
  }

  protected boolean mShowSuggest;

  public void setShowSuggest(boolean showSuggest) {
    this.mShowSuggest = showSuggest;
  }

  public boolean getShowSuggest() {
    return mShowSuggest;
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
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_setting;
      View bSetting = rootView.findViewById(id);
      if (bSetting == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      id = R.id.etSearch;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.iv_text_delete;
      TextView ivTextDelete = rootView.findViewById(id);
      if (ivTextDelete == null) {
        break missingId;
      }
      id = R.id.layout_type_avatar;
      ImageView layoutTypeAvatar = rootView.findViewById(id);
      if (layoutTypeAvatar == null) {
        break missingId;
      }
      id = R.id.layout_type_dynamic;
      View layoutTypeDynamic = rootView.findViewById(id);
      if (layoutTypeDynamic == null) {
        break missingId;
      }
      id = R.id.layout_type_full_layout_image;
      ImageView layoutTypeFullLayoutImage = rootView.findViewById(id);
      if (layoutTypeFullLayoutImage == null) {
        break missingId;
      }
      id = R.id.layout_type_topic;
      View layoutTypeTopic = rootView.findViewById(id);
      if (layoutTypeTopic == null) {
        break missingId;
      }
      id = R.id.layout_type_user;
      View layoutTypeUser = rootView.findViewById(id);
      if (layoutTypeUser == null) {
        break missingId;
      }
      id = R.id.layout_type_wallpaper;
      View layoutTypeWallpaper = rootView.findViewById(id);
      if (layoutTypeWallpaper == null) {
        break missingId;
      }
      id = R.id.rvAutoComplete;
      RecyclerView rvAutoComplete = rootView.findViewById(id);
      if (rvAutoComplete == null) {
        break missingId;
      }
      id = R.id.tvTypeAvatar;
      TextView tvTypeAvatar = rootView.findViewById(id);
      if (tvTypeAvatar == null) {
        break missingId;
      }
      id = R.id.tvTypeDynamic;
      TextView tvTypeDynamic = rootView.findViewById(id);
      if (tvTypeDynamic == null) {
        break missingId;
      }
      id = R.id.tvTypeFullLayoutImage;
      TextView tvTypeFullLayoutImage = rootView.findViewById(id);
      if (tvTypeFullLayoutImage == null) {
        break missingId;
      }
      id = R.id.tvTypeTopic;
      TextView tvTypeTopic = rootView.findViewById(id);
      if (tvTypeTopic == null) {
        break missingId;
      }
      id = R.id.tvTypeUser;
      TextView tvTypeUser = rootView.findViewById(id);
      if (tvTypeUser == null) {
        break missingId;
      }
      id = R.id.tvTypeWallpaper;
      TextView tvTypeWallpaper = rootView.findViewById(id);
      if (tvTypeWallpaper == null) {
        break missingId;
      }
      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }
      return new ActSearchResultBinding((LinearLayout) rootView, bSetting, container, etSearch, ivBack, ivTextDelete, layoutTypeAvatar, layoutTypeDynamic, layoutTypeFullLayoutImage, layoutTypeTopic, layoutTypeUser, layoutTypeWallpaper, rvAutoComplete, tvTypeAvatar, tvTypeDynamic, tvTypeFullLayoutImage, tvTypeTopic, tvTypeUser, tvTypeWallpaper, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
