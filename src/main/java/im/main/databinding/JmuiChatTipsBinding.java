/*
 * Binds the jmui_chat_tips layout, whose LinearLayout root holds one required TextView found by
 * the ID tv_tips. The inflate overloads create the tree and pass its root to bind. bind either
 * returns a binding holding both views or throws if that child is absent.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class JmuiChatTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsText;

  private JmuiChatTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.jmui_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiChatTipsBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed. The check and the throw sit
    // directly around this one lookup.
    int id = R.id.tv_tips;
    TextView tipsText = (TextView) rootView.findViewById(id);
    if (tipsText == null) {
      // The ID's package:id/name form goes into the message so the failure names tv_tips.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new JmuiChatTipsBinding((LinearLayout) rootView, tipsText);
  }
}
