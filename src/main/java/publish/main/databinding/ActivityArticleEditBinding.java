package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import publish.main.mvp.ui.mediatexteditor.mediaeditor.MediaEditorView;

import publish.main.R;

/**
 * Binds R.layout.activity_article_edit: the title field and the rich body in a scroll view, with the save-draft and next buttons.
 */
public final class ActivityArticleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final MediaEditorView richEditor;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSaveDraft;

  private ActivityArticleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editTitle, @NonNull MediaEditorView richEditor, @NonNull NestedScrollView scrollView, @NonNull TextView tvNext, @NonNull TextView tvSaveDraft) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.richEditor = richEditor;
    this.scrollView = scrollView;
    this.tvNext = tvNext;
    this.tvSaveDraft = tvSaveDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTitle;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.richEditor;
      MediaEditorView richEditor = rootView.findViewById(id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      return new ActivityArticleEditBinding((LinearLayout) rootView, editTitle, richEditor, scrollView, tvNext, tvSaveDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
