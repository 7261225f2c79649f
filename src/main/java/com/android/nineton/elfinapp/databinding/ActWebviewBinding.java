package com.android.nineton.elfinapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import lordador.ui.widget.ConsultView;

import androidx.annotation.NonNull;
import talvilia.lib.titlebar.TitleBarConfig;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.nineton.elfinapp.R;

/** Holds the views of act_webview: the root and each view with an id, found once in bind. */
public class ActWebviewBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final ConsultView consultView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View protectButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final WebView webView;

  private ActWebviewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout closeButton, @NonNull ConsultView consultView, @NonNull ProgressBar progressBar, @NonNull View protectButton, @NonNull View shareButton, @NonNull TextView tvCancel, @NonNull TextView tvDownload, @NonNull WebView webView) {
    super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.consultView = consultView;
    this.progressBar = progressBar;
    this.protectButton = protectButton;
    this.shareButton = shareButton;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.webView = webView;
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
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first id that the view does not hold. */
  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ConstraintLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.consultView;
      ConsultView consultView = rootView.findViewById(id);
      if (consultView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.protectButton;
      View protectButton = rootView.findViewById(id);
      if (protectButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      View shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }
      return new ActWebviewBinding((LinearLayout) rootView, closeButton, consultView, progressBar, protectButton, shareButton, tvCancel, tvDownload, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
