/*
 * Wraps the tag_recommend layout, whose root is a single TextView. bind does no lookup and returns
 * a binding whose getRoot and textView are the same object.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import home.main.R;

public final class TagRecommendBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private TagRecommendBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TagRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagRecommendBinding bind(View rootView) {
    // A null cast would pass silently, so this check rejects null with a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new TagRecommendBinding((TextView) rootView, textView);
  }
}
