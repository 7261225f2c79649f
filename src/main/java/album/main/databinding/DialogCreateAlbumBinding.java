/*
 * Binds the dialog_create_album layout to typed fields: two EditTexts, three ImageViews, a
 * SwitchButton from the kyleduo library, four TextViews and one plain View. Both inflate overloads
 * create the tree from R.layout.dialog_create_album and pass it to bind. bind resolves eleven
 * child IDs in a fixed order and builds the instance only when every one is present. All fields
 * are final and set once in the private constructor, so a binding stays tied to the single tree it
 * was created from, and re-inflating yields a new binding.
 */
package album.main.databinding;

import album.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

public final class DialogCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAlbumDesc;

  @NonNull
  public final EditText etAlbumTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Found under R.id.switch_button_secret, because the field name is the camel-case form of that
   * snake_case ID, as with ivClose and tvIsSecret.
   */
  @NonNull
  public final SwitchButton switchButtonSecret;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCreateAlbum;

  @NonNull
  public final TextView tvIsSecret;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field and must cast to
   * use any.
   */
  @NonNull
  public final View viewAddCover;

  private DialogCreateAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAlbumDesc, @NonNull EditText etAlbumTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivEdit,
      @NonNull SwitchButton switchButtonSecret, @NonNull TextView tvComplete,
      @NonNull TextView tvCreateAlbum, @NonNull TextView tvIsSecret, @NonNull TextView tvTips,
      @NonNull View viewAddCover) {
    this.rootView = rootView;
    this.etAlbumDesc = etAlbumDesc;
    this.etAlbumTitle = etAlbumTitle;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.switchButtonSecret = switchButtonSecret;
    this.tvComplete = tvComplete;
    this.tvCreateAlbum = tvCreateAlbum;
    this.tvIsSecret = tvIsSecret;
    this.tvTips = tvTips;
    this.viewAddCover = viewAddCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params. Attaching
    // is done by addView below so that bind still receives the inflated root rather than the
    // parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and names it in the exception.
    int id;
    // Lookups run in the order below, so with several IDs absent the exception names the earliest
    // one. For example, if both etAlbumTitle and tvTips are missing, the message reports
    // etAlbumTitle and tvTips is never looked up.
    missingId: {
      id = R.id.etAlbumDesc;
      EditText etAlbumDesc = rootView.findViewById(id);
      if (etAlbumDesc == null) {
        break missingId;
      }

      id = R.id.etAlbumTitle;
      EditText etAlbumTitle = rootView.findViewById(id);
      if (etAlbumTitle == null) {
        break missingId;
      }

      // This XML ID is snake_case (iv_close) while its neighbours are camelCase, and the lookup
      // must use exactly the ID declared in the layout.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.switch_button_secret;
      SwitchButton switchButtonSecret = rootView.findViewById(id);
      if (switchButtonSecret == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvCreateAlbum;
      TextView tvCreateAlbum = rootView.findViewById(id);
      if (tvCreateAlbum == null) {
        break missingId;
      }

      id = R.id.tv_is_secret;
      TextView tvIsSecret = rootView.findViewById(id);
      if (tvIsSecret == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewAddCover;
      View viewAddCover = rootView.findViewById(id);
      if (viewAddCover == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, and it runs only after all eleven children were found.
      return new DialogCreateAlbumBinding((ConstraintLayout) rootView, etAlbumDesc, etAlbumTitle,
          ivClose, ivCover, ivEdit, switchButtonSecret, tvComplete, tvCreateAlbum, tvIsSecret,
          tvTips, viewAddCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
