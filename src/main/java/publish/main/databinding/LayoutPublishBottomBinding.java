/*
 * Binds the layout_publish_bottom layout, which has twenty-one child references spread across
 * ConstraintLayouts, FlexboxLayouts, ImageViews, TextViews and one plain View. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind resolves every child by ID in
 * one fixed sequence inside a labelled block. The first failed lookup breaks out, and bind throws
 * a NullPointerException that names that ID. The binding is therefore built only after every
 * lookup succeeds. contentLayout is the exception: it is the root itself rather than a searched
 * child, so the root must be a ConstraintLayout.
 */
package publish.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import publish.main.R;

/**
 * All fields are final and set once in the private constructor, so a binding always reflects the
 * views found at bind time.
 */
public final class LayoutPublishBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clCustomTag;

  @NonNull
  public final ConstraintLayout clSelectCircle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FlexboxLayout flTag;

  @NonNull
  public final FlexboxLayout flTagsSelected;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivArrowAlbum;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout tagGp;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleTip;

  @NonNull
  public final TextView tvSelectAlbumName;

  @NonNull
  public final TextView tvTagTip;

  /**
   * Private, so a binding is built only from the bind path, after each argument has passed its
   * null check.
   */
  private LayoutPublishBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull ConstraintLayout clCustomTag,
      @NonNull ConstraintLayout clSelectCircle, @NonNull ConstraintLayout contentLayout,
      @NonNull FlexboxLayout flTag, @NonNull FlexboxLayout flTagsSelected, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView ivArrowAlbum, @NonNull View line1,
      @NonNull ConstraintLayout tagGp, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvCircleName, @NonNull TextView tvCircleTip,
      @NonNull TextView tvSelectAlbumName, @NonNull TextView tvTagTip) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clCustomTag = clCustomTag;
    this.clSelectCircle = clSelectCircle;
    this.contentLayout = contentLayout;
    this.flTag = flTag;
    this.flTagsSelected = flTagsSelected;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivArrowAlbum = ivArrowAlbum;
    this.line1 = line1;
    this.tagGp = tagGp;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCircleName = tvCircleName;
    this.tvCircleTip = tvCircleTip;
    this.tvSelectAlbumName = tvSelectAlbumName;
    this.tvTagTip = tvTagTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent provide the root's layout parameters. The
    // explicit addView then attaches it only when asked, and it needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.layout_publish_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    // Lookups run in constructor-argument order. With both flTag and tvTagTip missing, the error
    // names flTag, because the block exits before later IDs are tried.
    missingId: {
      id = R.id.clAlbum;
      ConstraintLayout clAlbum = rootView.findViewById(id);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.clCustomTag;
      ConstraintLayout clCustomTag = rootView.findViewById(id);
      if (clCustomTag == null) {
        break missingId;
      }

      id = R.id.clSelectCircle;
      ConstraintLayout clSelectCircle = rootView.findViewById(id);
      if (clSelectCircle == null) {
        break missingId;
      }

      // contentLayout is the root cast again, with no ID and no null check, so it cannot be
      // missing. It is the same object that getRoot() returns.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.flTag;
      // The assignment infers the FlexboxLayout type. If the view with this ID is of another
      // class, a ClassCastException is thrown instead of the missing-view error.
      FlexboxLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.flTagsSelected;
      FlexboxLayout flTagsSelected = rootView.findViewById(id);
      if (flTagsSelected == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivArrowAlbum;
      ImageView ivArrowAlbum = rootView.findViewById(id);
      if (ivArrowAlbum == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is typed as plain View, so any view class with this ID satisfies the lookup.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tagGp;
      // tagGp is looked up like any child, unlike contentLayout. A root-level ID here would still
      // be found, because findViewById also checks the view it is called on.
      ConstraintLayout tagGp = rootView.findViewById(id);
      if (tagGp == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCircleName;
      TextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tvCircleTip;
      TextView tvCircleTip = rootView.findViewById(id);
      if (tvCircleTip == null) {
        break missingId;
      }

      id = R.id.tvSelectAlbumName;
      TextView tvSelectAlbumName = rootView.findViewById(id);
      if (tvSelectAlbumName == null) {
        break missingId;
      }

      id = R.id.tvTagTip;
      TextView tvTagTip = rootView.findViewById(id);
      if (tvTagTip == null) {
        break missingId;
      }

      // Reached only after all twenty ID lookups returned non-null. The remaining argument,
      // contentLayout, came from the root itself.
      return new LayoutPublishBottomBinding((ConstraintLayout) rootView, clAlbum, clCustomTag,
          clSelectCircle, contentLayout, flTag, flTagsSelected, iv, iv1, iv2, iv3, iv4, ivArrowAlbum,
          line1, tagGp, tv2, tv3, tv4, tvCircleName, tvCircleTip, tvSelectAlbumName, tvTagTip);
    }
    // id holds whichever of the twenty IDs was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
