/*
 * Wraps the m_editor_paragraph layout, whose root view is itself a MediaEditText, so the binding
 * holds just that one view. Both inflate overloads end in bind, which casts the root and wraps it.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import publish.main.R;
import publish.main.mvp.ui.mediatexteditor.effect.MediaEditText;

public final class MEditorParagraphBinding implements ViewBinding {
  @NonNull
  private final MediaEditText rootView;

  private MEditorParagraphBinding(@NonNull MediaEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediaEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static MEditorParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MEditorParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still supplies layout
    // params. Attaching happens on the next line, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.m_editor_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MEditorParagraphBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MEditorParagraphBinding((MediaEditText) rootView);
  }
}
