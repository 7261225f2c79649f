/*
 * Binds the activity_privacy_setting layout to typed references. inflate builds the view tree
 * without attaching it during inflation and hands the root to bind. bind looks up seventeen
 * TextViews by id and passes them, with the root, to the private constructor. Callers may also
 * call bind directly on a tree they have already inflated. Every lookup must succeed before an
 * object is created, so a returned binding always holds all of its views, and the root must be a
 * ConstraintLayout.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import mine.main.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final once
 * the constructor has run.
 */
public final class ActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public TextView field is the view bind found under the matching tv_ id; for example,
   * appUseState comes from R.id.tv_app_use_state.
   */
  @NonNull
  public final TextView appUseState;

  @NonNull
  public final TextView cameraState;

  @NonNull
  public final TextView locationState;

  @NonNull
  public final TextView overLayerState;

  @NonNull
  public final TextView permissionAppUse;

  @NonNull
  public final TextView permissionAppUseDetail;

  @NonNull
  public final TextView permissionCamera;

  @NonNull
  public final TextView permissionCameraDetail;

  @NonNull
  public final TextView permissionLocation;

  @NonNull
  public final TextView permissionLocationDetail;

  @NonNull
  public final TextView permissionOverLayer;

  @NonNull
  public final TextView permissionOverLayerDetail;

  @NonNull
  public final TextView permissionStorage;

  @NonNull
  public final TextView permissionStorageDetail;

  @NonNull
  public final TextView personaliseRecomm;

  @NonNull
  public final TextView personaliseRecommUseDetail;

  @NonNull
  public final TextView storageState;

  /**
   * Only stores references and does no checking, relying on bind to have found every view. All
   * parameters after the root are TextViews, so a swapped argument would still compile; keep the
   * order matched to the fields when views are added or removed.
   */
  private ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appUseState, @NonNull TextView cameraState, @NonNull TextView locationState,
      @NonNull TextView overLayerState, @NonNull TextView permissionAppUse,
      @NonNull TextView permissionAppUseDetail, @NonNull TextView permissionCamera,
      @NonNull TextView permissionCameraDetail, @NonNull TextView permissionLocation,
      @NonNull TextView permissionLocationDetail, @NonNull TextView permissionOverLayer,
      @NonNull TextView permissionOverLayerDetail, @NonNull TextView permissionStorage,
      @NonNull TextView permissionStorageDetail, @NonNull TextView personaliseRecomm,
      @NonNull TextView personaliseRecommUseDetail, @NonNull TextView storageState) {
    this.rootView = rootView;
    this.appUseState = appUseState;
    this.cameraState = cameraState;
    this.locationState = locationState;
    this.overLayerState = overLayerState;
    this.permissionAppUse = permissionAppUse;
    this.permissionAppUseDetail = permissionAppUseDetail;
    this.permissionCamera = permissionCamera;
    this.permissionCameraDetail = permissionCameraDetail;
    this.permissionLocation = permissionLocation;
    this.permissionLocationDetail = permissionLocationDetail;
    this.permissionOverLayer = permissionOverLayer;
    this.permissionOverLayerDetail = permissionOverLayerDetail;
    this.permissionStorage = permissionStorage;
    this.permissionStorageDetail = permissionStorageDetail;
    this.personaliseRecomm = personaliseRecomm;
    this.personaliseRecommUseDetail = personaliseRecommUseDetail;
    this.storageState = storageState;
  }

  /**
   * Returns the same root view that bind received, so every field points into the tree this
   * returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only so that the root's layout params are
   * made for it, and attaching is done by hand afterwards. If attachToParent is true, parent must
   * be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all seventeen ids, because findViewById searches the
   * root and its descendants. The first failed lookup ends the search, so later ids go unchecked;
   * for example, if tv_camera_state is absent, the message names it even when other ids are
   * missing too.
   */
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break missingId skips the return and lands on the throw, with id still holding the value of
    // the failed lookup.
    missingId: {
      id = R.id.tv_app_use_state;
      TextView appUseState = rootView.findViewById(id);
      if (appUseState == null) {
        break missingId;
      }

      id = R.id.tv_camera_state;
      TextView cameraState = rootView.findViewById(id);
      if (cameraState == null) {
        break missingId;
      }

      id = R.id.tv_location_state;
      TextView locationState = rootView.findViewById(id);
      if (locationState == null) {
        break missingId;
      }

      id = R.id.tv_over_layer_state;
      TextView overLayerState = rootView.findViewById(id);
      if (overLayerState == null) {
        break missingId;
      }

      id = R.id.tv_permission_app_use;
      TextView permissionAppUse = rootView.findViewById(id);
      if (permissionAppUse == null) {
        break missingId;
      }

      id = R.id.tv_permission_app_use_detail;
      TextView permissionAppUseDetail = rootView.findViewById(id);
      if (permissionAppUseDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera;
      TextView permissionCamera = rootView.findViewById(id);
      if (permissionCamera == null) {
        break missingId;
      }

      id = R.id.tv_permission_camera_detail;
      TextView permissionCameraDetail = rootView.findViewById(id);
      if (permissionCameraDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_location;
      TextView permissionLocation = rootView.findViewById(id);
      if (permissionLocation == null) {
        break missingId;
      }

      id = R.id.tv_permission_location_detail;
      TextView permissionLocationDetail = rootView.findViewById(id);
      if (permissionLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_over_layer;
      TextView permissionOverLayer = rootView.findViewById(id);
      if (permissionOverLayer == null) {
        break missingId;
      }

      id = R.id.tv_permission_over_layer_detail;
      TextView permissionOverLayerDetail = rootView.findViewById(id);
      if (permissionOverLayerDetail == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage;
      TextView permissionStorage = rootView.findViewById(id);
      if (permissionStorage == null) {
        break missingId;
      }

      id = R.id.tv_permission_storage_detail;
      TextView permissionStorageDetail = rootView.findViewById(id);
      if (permissionStorageDetail == null) {
        break missingId;
      }

      id = R.id.tv_personalise_recomm;
      TextView personaliseRecomm = rootView.findViewById(id);
      if (personaliseRecomm == null) {
        break missingId;
      }

      id = R.id.tv_personalise_recomm_use_detail;
      TextView personaliseRecommUseDetail = rootView.findViewById(id);
      if (personaliseRecommUseDetail == null) {
        break missingId;
      }

      id = R.id.tv_storage_state;
      TextView storageState = rootView.findViewById(id);
      if (storageState == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException only when all ids were found.
      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, appUseState,
          cameraState, locationState, overLayerState, permissionAppUse, permissionAppUseDetail,
          permissionCamera, permissionCameraDetail, permissionLocation, permissionLocationDetail,
          permissionOverLayer, permissionOverLayerDetail, permissionStorage, permissionStorageDetail,
          personaliseRecomm, personaliseRecommUseDetail, storageState);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
