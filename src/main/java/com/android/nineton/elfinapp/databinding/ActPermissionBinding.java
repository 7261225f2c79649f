package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_permission: the root and each view with an id, found once in bind. */
public class ActPermissionBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutCamera;

  @NonNull
  public final View layoutFloat;

  @NonNull
  public final View layoutLocation;

  @NonNull
  public final View layoutMic;

  @NonNull
  public final View layoutPhone;

  @NonNull
  public final View layoutStorage;

  @NonNull
  public final View layoutUsage;

  @NonNull
  public final TextView tvCameraDetail;

  @NonNull
  public final TextView tvCameraState;

  @NonNull
  public final TextView tvFloatDetail;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvLocationState;

  @NonNull
  public final TextView tvMicDetail;

  @NonNull
  public final TextView tvMicState;

  @NonNull
  public final TextView tvPhoneDetail;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvStorageDetail;

  @NonNull
  public final TextView tvStorageState;

  @NonNull
  public final TextView tvUsageDetail;

  @NonNull
  public final TextView tvUsageState;

  private ActPermissionBinding(@NonNull LinearLayout rootView, @NonNull View layoutCamera, @NonNull View layoutFloat, @NonNull View layoutLocation, @NonNull View layoutMic, @NonNull View layoutPhone, @NonNull View layoutStorage, @NonNull View layoutUsage, @NonNull TextView tvCameraDetail, @NonNull TextView tvCameraState, @NonNull TextView tvFloatDetail, @NonNull TextView tvLocationDetail, @NonNull TextView tvLocationState, @NonNull TextView tvMicDetail, @NonNull TextView tvMicState, @NonNull TextView tvPhoneDetail, @NonNull TextView tvPhoneState, @NonNull TextView tvStorageDetail, @NonNull TextView tvStorageState, @NonNull TextView tvUsageDetail, @NonNull TextView tvUsageState) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.layoutFloat = layoutFloat;
    this.layoutLocation = layoutLocation;
    this.layoutMic = layoutMic;
    this.layoutPhone = layoutPhone;
    this.layoutStorage = layoutStorage;
    this.layoutUsage = layoutUsage;
    this.tvCameraDetail = tvCameraDetail;
    this.tvCameraState = tvCameraState;
    this.tvFloatDetail = tvFloatDetail;
    this.tvLocationDetail = tvLocationDetail;
    this.tvLocationState = tvLocationState;
    this.tvMicDetail = tvMicDetail;
    this.tvMicState = tvMicState;
    this.tvPhoneDetail = tvPhoneDetail;
    this.tvPhoneState = tvPhoneState;
    this.tvStorageDetail = tvStorageDetail;
    this.tvStorageState = tvStorageState;
    this.tvUsageDetail = tvUsageDetail;
    this.tvUsageState = tvUsageState;
  }

  @Nullable
  protected TitleBarConfig mTitleBar;

  public void setTitleBar(@Nullable TitleBarConfig titleBar) {
    this.mTitleBar = titleBar;
  }

  public TitleBarConfig getTitleBar() {
    return mTitleBar;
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
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutCamera;
      View layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }
      id = R.id.layoutFloat;
      View layoutFloat = rootView.findViewById(id);
      if (layoutFloat == null) {
        break missingId;
      }
      id = R.id.layoutLocation;
      View layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }
      id = R.id.layoutMic;
      View layoutMic = rootView.findViewById(id);
      if (layoutMic == null) {
        break missingId;
      }
      id = R.id.layoutPhone;
      View layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }
      id = R.id.layoutStorage;
      View layoutStorage = rootView.findViewById(id);
      if (layoutStorage == null) {
        break missingId;
      }
      id = R.id.layoutUsage;
      View layoutUsage = rootView.findViewById(id);
      if (layoutUsage == null) {
        break missingId;
      }
      id = R.id.tvCameraDetail;
      TextView tvCameraDetail = rootView.findViewById(id);
      if (tvCameraDetail == null) {
        break missingId;
      }
      id = R.id.tvCameraState;
      TextView tvCameraState = rootView.findViewById(id);
      if (tvCameraState == null) {
        break missingId;
      }
      id = R.id.tvFloatDetail;
      TextView tvFloatDetail = rootView.findViewById(id);
      if (tvFloatDetail == null) {
        break missingId;
      }
      id = R.id.tvLocationDetail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }
      id = R.id.tvLocationState;
      TextView tvLocationState = rootView.findViewById(id);
      if (tvLocationState == null) {
        break missingId;
      }
      id = R.id.tvMicDetail;
      TextView tvMicDetail = rootView.findViewById(id);
      if (tvMicDetail == null) {
        break missingId;
      }
      id = R.id.tvMicState;
      TextView tvMicState = rootView.findViewById(id);
      if (tvMicState == null) {
        break missingId;
      }
      id = R.id.tvPhoneDetail;
      TextView tvPhoneDetail = rootView.findViewById(id);
      if (tvPhoneDetail == null) {
        break missingId;
      }
      id = R.id.tvPhoneState;
      TextView tvPhoneState = rootView.findViewById(id);
      if (tvPhoneState == null) {
        break missingId;
      }
      id = R.id.tvStorageDetail;
      TextView tvStorageDetail = rootView.findViewById(id);
      if (tvStorageDetail == null) {
        break missingId;
      }
      id = R.id.tvStorageState;
      TextView tvStorageState = rootView.findViewById(id);
      if (tvStorageState == null) {
        break missingId;
      }
      id = R.id.tvUsageDetail;
      TextView tvUsageDetail = rootView.findViewById(id);
      if (tvUsageDetail == null) {
        break missingId;
      }
      id = R.id.tvUsageState;
      TextView tvUsageState = rootView.findViewById(id);
      if (tvUsageState == null) {
        break missingId;
      }
      return new ActPermissionBinding((LinearLayout) rootView, layoutCamera, layoutFloat, layoutLocation, layoutMic, layoutPhone, layoutStorage, layoutUsage, tvCameraDetail, tvCameraState, tvFloatDetail, tvLocationDetail, tvLocationState, tvMicDetail, tvMicState, tvPhoneDetail, tvPhoneState, tvStorageDetail, tvStorageState, tvUsageDetail, tvUsageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
