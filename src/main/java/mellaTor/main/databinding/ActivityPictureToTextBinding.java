/*
 * Holds typed references to the seventeen views of the activity_picture_to_text layout under a
 * ConstraintLayout root, including a Barrier, a Group, a library ColorPickerView and a
 * RangeSeekBar. Inflating through either inflate method ends in bind, and bind can also be given a
 * root that was inflated elsewhere. bind resolves each id in field order and builds the instance
 * only when every lookup succeeds. The first id that is not found ends the lookup and is reported
 * by resource name in a NullPointerException.
 */
package mellaTor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.pelletia.library.widget.ColorPickerView;

import mellaTor.main.R;

/**
 * View binding for the {@code activity_picture_to_text} layout.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class ActivityPictureToTextBinding implements ViewBinding {
  // Barrier and Group are ConstraintLayout helper views that findViewById returns like any other
  // child, so they are looked up and null-checked the same way.
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final ColorPickerView colorPicker;
  @NonNull
  public final View divider;
  @NonNull
  public final View divider1;
  @NonNull
  public final EditText etDesc;
  @NonNull
  public final Group groupAdd;
  @NonNull
  public final ImageView ivPreview;
  // The field name differs from its layout id, because bind looks it up with R.id.sb_text_size.
  // Renaming that id in the layout means changing the lookup, not this field.
  @NonNull
  public final RangeSeekBar seekBarTextSize;
  @NonNull
  public final TextView tvAddPic;
  @NonNull
  public final TextView tvAlbum;
  @NonNull
  public final TextView tvBottomColor;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvPreview;
  @NonNull
  public final TextView tvSize;
  @NonNull
  public final View viewPreview;
  @NonNull
  public final View viewR6White;
  @NonNull
  public final View viewSelectImg;

  // Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of another type
  // throws ClassCastException before construction.
  private final ConstraintLayout rootView;

  // Private, so instances come only from bind, after each of the seventeen views has been checked
  // non-null.
  private ActivityPictureToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ColorPickerView colorPicker, @NonNull View divider,
      @NonNull View divider1, @NonNull EditText etDesc, @NonNull Group groupAdd,
      @NonNull ImageView ivPreview, @NonNull RangeSeekBar seekBarTextSize,
      @NonNull TextView tvAddPic, @NonNull TextView tvAlbum, @NonNull TextView tvBottomColor,
      @NonNull TextView tvName, @NonNull TextView tvPreview, @NonNull TextView tvSize,
      @NonNull View viewPreview, @NonNull View viewR6White, @NonNull View viewSelectImg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.colorPicker = colorPicker;
    this.divider = divider;
    this.divider1 = divider1;
    this.etDesc = etDesc;
    this.groupAdd = groupAdd;
    this.ivPreview = ivPreview;
    this.seekBarTextSize = seekBarTextSize;
    this.tvAddPic = tvAddPic;
    this.tvAlbum = tvAlbum;
    this.tvBottomColor = tvBottomColor;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvSize = tvSize;
    this.viewPreview = viewPreview;
    this.viewR6White = viewR6White;
    this.viewSelectImg = viewSelectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the tree is inflated detached and the caller is
    // left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching is done by addView below, so passing true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_picture_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureToTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one
    // reached is named in the exception, for example barrier before colorPicker.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.groupAdd;
      Group groupAdd = rootView.findViewById(id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      // This is the only lookup whose id name and field name differ. The id passed here decides
      // which view fills seekBarTextSize.
      id = R.id.sb_text_size;
      RangeSeekBar seekBarTextSize = rootView.findViewById(id);
      if (seekBarTextSize == null) {
        break missingId;
      }

      id = R.id.tvAddPic;
      TextView tvAddPic = rootView.findViewById(id);
      if (tvAddPic == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvBottomColor;
      TextView tvBottomColor = rootView.findViewById(id);
      if (tvBottomColor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.viewPreview;
      View viewPreview = rootView.findViewById(id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.viewR6White;
      View viewR6White = rootView.findViewById(id);
      if (viewR6White == null) {
        break missingId;
      }

      id = R.id.viewSelectImg;
      View viewSelectImg = rootView.findViewById(id);
      if (viewSelectImg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ActivityPictureToTextBinding((ConstraintLayout) rootView, barrier, colorPicker,
          divider, divider1, etDesc, groupAdd, ivPreview, seekBarTextSize, tvAddPic, tvAlbum,
          tvBottomColor, tvName, tvPreview, tvSize, viewPreview, viewR6White, viewSelectImg);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
