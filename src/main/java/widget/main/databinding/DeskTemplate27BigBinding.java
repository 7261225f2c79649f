/*
 * Gives typed access to the child views of the desk_template_27_big layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and stops at the first one that is absent.
 * If all are found, it hands them to the private constructor, which stores them in final fields,
 * so a binding stays tied to the one tree it was built from; to wrap another copy, call inflate or
 * bind again.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate27BigBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException before
   * any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind that was checked for
   * null, so none of them is null on a finished binding.
   */
  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LinearLayout contentLayout1;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final LinearLayout contentLayout3;

  @NonNull
  public final LinearLayout contentLayout4;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final TextView contentText2;

  @NonNull
  public final TextView contentText3;

  @NonNull
  public final TextView contentText4;

  @NonNull
  public final ImageView selectStyle1Image;

  @NonNull
  public final ImageView selectStyle2Image;

  @NonNull
  public final ImageView selectStyle3Image;

  @NonNull
  public final ImageView selectStyle4Image;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextClock timeClock;

  /**
   * Same object as rootView, not a child: bind casts the root itself and passes it twice, so a
   * change made through this field is also seen through getRoot.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Private, so bind is the only way to build a binding and its null checks cannot be skipped; the
   * references are stored exactly as passed.
   */
  private DeskTemplate27BigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView borderImage, @NonNull LinearLayout contentLayout1,
      @NonNull LinearLayout contentLayout2, @NonNull LinearLayout contentLayout3,
      @NonNull LinearLayout contentLayout4, @NonNull TextView contentText1,
      @NonNull TextView contentText2, @NonNull TextView contentText3,
      @NonNull TextView contentText4, @NonNull ImageView selectStyle1Image,
      @NonNull ImageView selectStyle2Image, @NonNull ImageView selectStyle3Image,
      @NonNull ImageView selectStyle4Image, @NonNull ListView listView,
      @NonNull ProgressBar progressBar, @NonNull TextClock timeClock,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.backgroundImage = backgroundImage;
    this.borderImage = borderImage;
    this.contentLayout1 = contentLayout1;
    this.contentLayout2 = contentLayout2;
    this.contentLayout3 = contentLayout3;
    this.contentLayout4 = contentLayout4;
    this.contentText1 = contentText1;
    this.contentText2 = contentText2;
    this.contentText3 = contentText3;
    this.contentText4 = contentText4;
    this.selectStyle1Image = selectStyle1Image;
    this.selectStyle2Image = selectStyle2Image;
    this.selectStyle3Image = selectStyle3Image;
    this.selectStyle4Image = selectStyle4Image;
    this.listView = listView;
    this.progressBar = progressBar;
    this.timeClock = timeClock;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to turn them into
   * layout params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static DeskTemplate27BigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskTemplate27BigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching false lets the inflater build layout params that suit that
    // parent, while leaving the attach to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.desk_template_27_big, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskTemplate27BigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in id-name order (ivBg, ivBorder, ivSelectStyle1 to 4, llContent1 to 4,
      // mAnimationIv, mListView, pb, tcTime, tvContent1 to 4), not field order; if both ivBorder
      // and llContent2 are absent, the error names ivBorder because it is checked first. Each cast
      // expects the matching widget type, and a view of another type raises ClassCastException
      // instead of the missing-view error.
      id = R.id.ivBg;
      ImageView backgroundImage = (ImageView) rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBorder;
      ImageView borderImage = (ImageView) rootView.findViewById(id);
      if (borderImage == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle1;
      ImageView selectStyle1Image = (ImageView) rootView.findViewById(id);
      if (selectStyle1Image == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle2;
      ImageView selectStyle2Image = (ImageView) rootView.findViewById(id);
      if (selectStyle2Image == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle3;
      ImageView selectStyle3Image = (ImageView) rootView.findViewById(id);
      if (selectStyle3Image == null) {
        break missingId;
      }

      id = R.id.ivSelectStyle4;
      ImageView selectStyle4Image = (ImageView) rootView.findViewById(id);
      if (selectStyle4Image == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout contentLayout1 = (LinearLayout) rootView.findViewById(id);
      if (contentLayout1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout contentLayout2 = (LinearLayout) rootView.findViewById(id);
      if (contentLayout2 == null) {
        break missingId;
      }

      id = R.id.llContent3;
      LinearLayout contentLayout3 = (LinearLayout) rootView.findViewById(id);
      if (contentLayout3 == null) {
        break missingId;
      }

      id = R.id.llContent4;
      LinearLayout contentLayout4 = (LinearLayout) rootView.findViewById(id);
      if (contentLayout4 == null) {
        break missingId;
      }

      id = R.id.mAnimationIv;
      ImageView animationImage = (ImageView) rootView.findViewById(id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tcTime;
      TextClock timeClock = (TextClock) rootView.findViewById(id);
      if (timeClock == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView contentText1 = (TextView) rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView contentText2 = (TextView) rootView.findViewById(id);
      if (contentText2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView contentText3 = (TextView) rootView.findViewById(id);
      if (contentText3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView contentText4 = (TextView) rootView.findViewById(id);
      if (contentText4 == null) {
        break missingId;
      }

      // The root itself fills rootContainer, so it needs no lookup and cannot be the id reported
      // as missing.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new DeskTemplate27BigBinding((RelativeLayout) rootView, animationImage,
          backgroundImage, borderImage, contentLayout1, contentLayout2, contentLayout3,
          contentLayout4, contentText1, contentText2, contentText3, contentText4, selectStyle1Image,
          selectStyle2Image, selectStyle3Image, selectStyle4Image, listView, progressBar, timeClock,
          rootContainer);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
