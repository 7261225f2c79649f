package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of activity_circle_report: the root and each view with an id, found once in bind. */
public class ActivityCircleReportBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvUserTip;

  private ActivityCircleReportBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnSubmit, @NonNull AppCompatEditText etReason, @NonNull RecyclerView recyclerView, @NonNull View statusView, @NonNull TextView tvGuide, @NonNull TextView tvUserTip) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvGuide = tvGuide;
    this.tvUserTip = tvUserTip;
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
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_circle_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActivityCircleReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.et_reason;
      AppCompatEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }
      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }
      id = R.id.tvUserTip;
      TextView tvUserTip = rootView.findViewById(id);
      if (tvUserTip == null) {
        break missingId;
      }
      return new ActivityCircleReportBinding((LinearLayout) rootView, btnCancel, btnSubmit, etReason, recyclerView, statusView, tvGuide, tvUserTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
