/*
 * Binds the core_act_webview layout, whose ConstraintLayout root holds a header, a close icon, a
 * progress bar and a WebView. inflate builds the tree and delegates to bind. bind looks up all
 * eight children by ID in a fixed order and builds the binding only when every one is found. The
 * first missing child ends the search and is reported by its resource name.
 */
package com.pelletia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelletia.library.R;

public final class CoreActWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final TextView headLeftBtClose;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so a view of any kind with this ID satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webview;

  private CoreActWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout headLayout, @NonNull TextView headLeftBtClose,
      @NonNull TextView headTitle, @NonNull ImageView ivClose, @NonNull View space,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.headLayout = headLayout;
    this.headLeftBtClose = headLeftBtClose;
    this.headTitle = headTitle;
    this.ivClose = ivClose;
    this.space = space;
    this.webProgressBar = webProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout parameters because false is passed; attachToParent
    // true then adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.core_act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreActWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit: each lookup assigns id first, so a
    // break leaves id holding the missing view's ID; if both head_title and webview were absent,
    // only head_title is reported because it is checked earlier.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headLeftBtClose;
      TextView headLeftBtClose = rootView.findViewById(id);
      if (headLeftBtClose == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = rootView.findViewById(id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up here as a
      // ClassCastException.
      return new CoreActWebviewBinding((ConstraintLayout) rootView, barrier, headLayout,
          headLeftBtClose, headTitle, ivClose, space, webProgressBar, webview);
    }
    // getResourceName turns the numeric ID left in id into its package-qualified resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
