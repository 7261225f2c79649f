/*
 * Binds the dialog_privacy layout, whose root is a LinearLayoutCompat, exposing its agree and
 * disagree text views, two AppCompatTextViews and a RecyclerView. inflate creates the tree and
 * delegates to bind, and bind resolves all five children by id before building the object, so a
 * returned binding never holds a null view.
 */
package splash.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import splash.main.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final AppCompatTextView hintTv;

  @NonNull
  public final RecyclerView rvPermissionContent;

  @NonNull
  public final AppCompatTextView tvPolicy;

  private DialogPrivacyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull AppCompatTextView hintTv,
      @NonNull RecyclerView rvPermissionContent, @NonNull AppCompatTextView tvPolicy) {
    this.root = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.hintTv = hintTv;
    this.rvPermissionContent = rvPermissionContent;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, and the first id whose view is not found ends the block
      // with id still set to it.
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The field is named hintTv but the layout id is mHintTv, so renaming the id in the layout
      // must be matched here, not in the field name.
      id = R.id.mHintTv;
      AppCompatTextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.rv_permission_content;
      RecyclerView rvPermissionContent = rootView.findViewById(id);
      if (rvPermissionContent == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      AppCompatTextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayoutCompat or this throws
      // ClassCastException.
      return new DialogPrivacyBinding((LinearLayoutCompat) rootView, btnAgree, btnDisagree, hintTv,
          rvPermissionContent, tvPolicy);
    }
    // The message carries the resource name of the first missing id, turning a bare int into a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
