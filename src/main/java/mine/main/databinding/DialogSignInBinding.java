/*
 * Binds the sign-in dialog layout. Under a ConstraintLayout root it holds two plain views, an
 * inner ConstraintLayout, ten Guidelines, an image, a RecyclerView and three text views. inflate
 * produces the root and passes it to bind. bind checks all eighteen child ids in a fixed order and
 * builds the object only afterwards, so a partly filled binding never exists. The fields are final
 * and public, so callers read them directly once bind returns.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class DialogSignInBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, kept private and exposed through getRoot. The
   * constraintLayout field is looked up separately by its own id inside it.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * btnSignInVideo and closeView are typed as View, so their lookups make no cast and any view
   * type in the layout satisfies them.
   */
  @NonNull
  public final View btnSignInVideo;

  @NonNull
  public final View closeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The ten Guideline fields map in declaration order to the ids gl_h_5 through gl_v_86. Each is
   * cast to Guideline, so a different view type under one of those ids throws ClassCastException
   * in bind.
   */
  @NonNull
  public final Guideline guidelineH5;

  @NonNull
  public final Guideline guidelineH89;

  @NonNull
  public final Guideline guidelineH95;

  @NonNull
  public final Guideline guidelineV12;

  @NonNull
  public final Guideline guidelineV18;

  @NonNull
  public final Guideline guidelineV27;

  @NonNull
  public final Guideline guidelineV32;

  @NonNull
  public final Guideline guidelineV76;

  @NonNull
  public final Guideline guidelineV80;

  @NonNull
  public final Guideline guidelineV86;

  @NonNull
  public final ImageView ivSupportXjl;

  @NonNull
  public final RecyclerView rvSignIn;

  @NonNull
  public final TextView tvSignInCount;

  @NonNull
  public final TextView tvSupportTips;

  @NonNull
  public final TextView tvSupportXjl;

  private DialogSignInBinding(@NonNull ConstraintLayout root, @NonNull View btnSignInVideo,
      @NonNull View closeView, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineH5, @NonNull Guideline guidelineH89,
      @NonNull Guideline guidelineH95, @NonNull Guideline guidelineV12,
      @NonNull Guideline guidelineV18, @NonNull Guideline guidelineV27,
      @NonNull Guideline guidelineV32, @NonNull Guideline guidelineV76,
      @NonNull Guideline guidelineV80, @NonNull Guideline guidelineV86,
      @NonNull ImageView ivSupportXjl, @NonNull RecyclerView rvSignIn,
      @NonNull TextView tvSignInCount, @NonNull TextView tvSupportTips,
      @NonNull TextView tvSupportXjl) {
    this.root = root;
    this.btnSignInVideo = btnSignInVideo;
    this.closeView = closeView;
    this.constraintLayout = constraintLayout;
    this.guidelineH5 = guidelineH5;
    this.guidelineH89 = guidelineH89;
    this.guidelineH95 = guidelineH95;
    this.guidelineV12 = guidelineV12;
    this.guidelineV18 = guidelineV18;
    this.guidelineV27 = guidelineV27;
    this.guidelineV32 = guidelineV32;
    this.guidelineV76 = guidelineV76;
    this.guidelineV80 = guidelineV80;
    this.guidelineV86 = guidelineV86;
    this.ivSupportXjl = ivSupportXjl;
    this.rvSignIn = rvSignIn;
    this.tvSignInCount = tvSignInCount;
    this.tvSupportTips = tvSupportTips;
    this.tvSupportXjl = tvSupportXjl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here, because attaching happens
    // manually on the next lines. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sign_in_video;
      View btnSignInVideo = rootView.findViewById(id);
      if (btnSignInVideo == null) {
        break missingId;
      }

      // If btn_sign_in_video exists but closeView does not, the block breaks with id holding
      // R.id.closeView. getResourceName below then reports that view, and none of the sixteen
      // later ids are searched.
      id = R.id.closeView;
      View closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Each guideline id is assigned just before its lookup. If an assignment were moved after
      // its lookup, a break would leave the previous id and the error would name the wrong view.
      id = R.id.gl_h_5;
      Guideline guidelineH5 = (Guideline) rootView.findViewById(id);
      if (guidelineH5 == null) {
        break missingId;
      }

      id = R.id.gl_h_89;
      Guideline guidelineH89 = (Guideline) rootView.findViewById(id);
      if (guidelineH89 == null) {
        break missingId;
      }

      id = R.id.gl_h_95;
      Guideline guidelineH95 = (Guideline) rootView.findViewById(id);
      if (guidelineH95 == null) {
        break missingId;
      }

      id = R.id.gl_v_12;
      Guideline guidelineV12 = (Guideline) rootView.findViewById(id);
      if (guidelineV12 == null) {
        break missingId;
      }

      id = R.id.gl_v_18;
      Guideline guidelineV18 = (Guideline) rootView.findViewById(id);
      if (guidelineV18 == null) {
        break missingId;
      }

      id = R.id.gl_v_27;
      Guideline guidelineV27 = (Guideline) rootView.findViewById(id);
      if (guidelineV27 == null) {
        break missingId;
      }

      id = R.id.gl_v_32;
      Guideline guidelineV32 = (Guideline) rootView.findViewById(id);
      if (guidelineV32 == null) {
        break missingId;
      }

      id = R.id.gl_v_76;
      Guideline guidelineV76 = (Guideline) rootView.findViewById(id);
      if (guidelineV76 == null) {
        break missingId;
      }

      id = R.id.gl_v_80;
      Guideline guidelineV80 = (Guideline) rootView.findViewById(id);
      if (guidelineV80 == null) {
        break missingId;
      }

      id = R.id.gl_v_86;
      Guideline guidelineV86 = (Guideline) rootView.findViewById(id);
      if (guidelineV86 == null) {
        break missingId;
      }

      id = R.id.iv_support_xjl;
      ImageView ivSupportXjl = (ImageView) rootView.findViewById(id);
      if (ivSupportXjl == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = (RecyclerView) rootView.findViewById(id);
      if (rvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_count;
      TextView tvSignInCount = (TextView) rootView.findViewById(id);
      if (tvSignInCount == null) {
        break missingId;
      }

      id = R.id.tv_support_tips;
      TextView tvSupportTips = (TextView) rootView.findViewById(id);
      if (tvSupportTips == null) {
        break missingId;
      }

      id = R.id.tv_support_xjl;
      TextView tvSupportXjl = (TextView) rootView.findViewById(id);
      if (tvSupportXjl == null) {
        break missingId;
      }

      // This is reached only when all eighteen lookups succeeded. The root cast is the last check
      // and throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSignInBinding((ConstraintLayout) rootView, btnSignInVideo, closeView,
          constraintLayout, guidelineH5, guidelineH89, guidelineH95, guidelineV12, guidelineV18,
          guidelineV27, guidelineV32, guidelineV76, guidelineV80, guidelineV86, ivSupportXjl,
          rvSignIn, tvSignInCount, tvSupportTips, tvSupportXjl);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
