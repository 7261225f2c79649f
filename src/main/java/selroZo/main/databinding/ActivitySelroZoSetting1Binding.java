/*
 * Holds typed references to the views of the activity_skin_beautify_setting1 layout, so callers
 * reach them without doing their own lookups. The inflate overloads create the view tree and hand
 * its root to bind. bind looks up each of the twenty required child views by id in a fixed order
 * and builds the binding only once every one is found. The first missing view ends the lookup and
 * raises an exception naming that view's resource. All references are final and are set once in
 * the private constructor.
 */
package selroZo.main.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.jaygoo.widget.RangeSeekBar;

import selroZo.main.R;

public final class ActivitySelroZoSetting1Binding implements ViewBinding {
  /**
   * This is the root of the inflated layout, cast to ConstraintLayout in bind and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFirst;

  /**
   * A ConstraintLayout Group sets visibility for the views it references rather than containing
   * them, so toggling gpVideo affects views laid out elsewhere in the tree.
   */
  @NonNull
  public final Group gpVideo;

  @NonNull
  public final ImageView ivAlpha;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVolum;

  @NonNull
  public final ImageView ivWxBg;

  @NonNull
  public final RangeSeekBar sbSound;

  @NonNull
  public final RangeSeekBar sbTrans;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvSetQqSkin;

  @NonNull
  public final TextView tvSetSkinSwitch;

  @NonNull
  public final TextView tvSetWxSkin;

  @NonNull
  public final TextView tvSound;

  /**
   * The field is declared as plain View, so bind accepts a view of any type under this id.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivitySelroZoSetting1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFirst, @NonNull Group gpVideo, @NonNull ImageView ivAlpha,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivPreview, @NonNull ImageView ivVideo, @NonNull ImageView ivVolum,
      @NonNull ImageView ivWxBg, @NonNull RangeSeekBar sbSound, @NonNull RangeSeekBar sbTrans,
      @NonNull SurfaceView surfaceView, @NonNull ConstraintLayout title, @NonNull TextView tvAlpha,
      @NonNull TextView tvSetQqSkin, @NonNull TextView tvSetSkinSwitch,
      @NonNull TextView tvSetWxSkin, @NonNull TextView tvSound, @NonNull View view) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.gpVideo = gpVideo;
    this.ivAlpha = ivAlpha;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBottomBg = ivBottomBg;
    this.ivPreview = ivPreview;
    this.ivVideo = ivVideo;
    this.ivVolum = ivVolum;
    this.ivWxBg = ivWxBg;
    this.sbSound = sbSound;
    this.sbTrans = sbTrans;
    this.surfaceView = surfaceView;
    this.title = title;
    this.tvAlpha = tvAlpha;
    this.tvSetQqSkin = tvSetQqSkin;
    this.tvSetSkinSwitch = tvSetSkinSwitch;
    this.tvSetWxSkin = tvSetWxSkin;
    this.tvSound = tvSound;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelroZoSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelroZoSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the inflater uses parent only to build layout
    // params. The root is then added below when asked, which dereferences parent, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_skin_beautify_setting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. A root of any other type passes every
   * lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivitySelroZoSetting1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is assigned before each lookup, so on a break it still names the view that failed. For
    // example, if ivBg is absent, the first four lookups succeed, id is R.id.ivBg, and the
    // remaining fifteen lookups never run.
    missingId: {
      id = R.id.btnFirst;
      TextView btnFirst = rootView.findViewById(id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.gpVideo;
      Group gpVideo = rootView.findViewById(id);
      if (gpVideo == null) {
        break missingId;
      }

      id = R.id.ivAlpha;
      ImageView ivAlpha = rootView.findViewById(id);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = rootView.findViewById(id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVolum;
      ImageView ivVolum = rootView.findViewById(id);
      if (ivVolum == null) {
        break missingId;
      }

      id = R.id.ivWxBg;
      ImageView ivWxBg = rootView.findViewById(id);
      if (ivWxBg == null) {
        break missingId;
      }

      id = R.id.sbSound;
      RangeSeekBar sbSound = rootView.findViewById(id);
      if (sbSound == null) {
        break missingId;
      }

      id = R.id.sbTrans;
      RangeSeekBar sbTrans = rootView.findViewById(id);
      if (sbTrans == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvSetQqSkin;
      TextView tvSetQqSkin = rootView.findViewById(id);
      if (tvSetQqSkin == null) {
        break missingId;
      }

      id = R.id.tvSetSkinSwitch;
      TextView tvSetSkinSwitch = rootView.findViewById(id);
      if (tvSetSkinSwitch == null) {
        break missingId;
      }

      id = R.id.tvSetWxSkin;
      TextView tvSetWxSkin = rootView.findViewById(id);
      if (tvSetWxSkin == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = rootView.findViewById(id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups returned non-null, so every @NonNull
      // field holds a real view.
      return new ActivitySelroZoSetting1Binding((ConstraintLayout) rootView, btnFirst, gpVideo,
          ivAlpha, ivBack, ivBg, ivBottomBg, ivPreview, ivVideo, ivVolum, ivWxBg, sbSound, sbTrans,
          surfaceView, title, tvAlpha, tvSetQqSkin, tvSetSkinSwitch, tvSetWxSkin, tvSound, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
