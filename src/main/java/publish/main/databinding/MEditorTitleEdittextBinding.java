/*
 * Wraps the m_editor_title_edittext layout, whose root is an EditTitleText. inflate builds the
 * view and hands it to bind, which exposes it both through getRoot and through the titleEdittext
 * field.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import publish.main.R;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.EditTitleText;

public final class MEditorTitleEdittextBinding implements ViewBinding {
  @NonNull
  private final EditTitleText rootView;

  /**
   * Same object as the root view, since bind assigns both from the one cast, so changes made
   * through either reference affect the single widget.
   */
  @NonNull
  public final EditTitleText titleEdittext;

  private MEditorTitleEdittextBinding(@NonNull EditTitleText rootView,
      @NonNull EditTitleText titleEdittext) {
    this.rootView = rootView;
    this.titleEdittext = titleEdittext;
  }

  @Override
  @NonNull
  public EditTitleText getRoot() {
    return rootView;
  }

  @NonNull
  public static MEditorTitleEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MEditorTitleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m_editor_title_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MEditorTitleEdittextBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast runs. A
    // non-null view of another type fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditTitleText titleEdittext = (EditTitleText) rootView;

    return new MEditorTitleEdittextBinding((EditTitleText) rootView, titleEdittext);
  }
}
