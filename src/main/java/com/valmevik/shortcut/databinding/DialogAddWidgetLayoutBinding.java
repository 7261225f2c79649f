/*
 * Binds the dialog_add_widget_layout layout. bind finds an AppCompatImageView, a
 * FragmentContainerView and two AppCompatTextViews by id beneath the ConstraintLayout root and
 * stores them in final fields. Each field name differs from the id it is read from, so the mapping
 * in bind is the only link between them. inflate creates the tree and defers to bind for the
 * checks.
 */
package com.valmevik.shortcut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.valmevik.shortcut.R;

public final class DialogAddWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * FragmentContainerView hosts fragments; fragment transactions target it through its id,
   * mContainerView.
   */
  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tutorialText;

  private DialogAddWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull FragmentContainerView containerView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView tutorialText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.containerView = containerView;
    this.titleText = titleText;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams are applied to the root and it stays detached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWidgetLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    // Example: if mTitleTv is absent, mCloseIv and mContainerView were already found, the third
    // check breaks with id equal to R.id.mTitleTv, and mTutorial is never looked up.
    missingId: {
      id = R.id.mCloseIv;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mContainerView;
      FragmentContainerView containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mTutorial;
      AppCompatTextView tutorialText = rootView.findViewById(id);
      if (tutorialText == null) {
        break missingId;
      }

      // The cast requires the top element of dialog_add_widget_layout to be a ConstraintLayout.
      return new DialogAddWidgetLayoutBinding((ConstraintLayout) rootView, closeIcon, containerView,
          titleText, tutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
