/*
 * Binds the views of the meme editing screen layout, including a tab strip, a pager, a sticker
 * canvas and title bar actions, to typed final fields. The inflate methods create the layout and
 * hand the root to bind, and bind can also take a root inflated elsewhere. bind resolves nine ids
 * in order and either constructs the binding with all of them or throws a NullPointerException
 * naming the first one not found.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelletia.library.widget.CourseView;

import sticker.main.R;
import sticker.main.widget.StickerView;

public final class ActivityMemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseView course;

  /**
   * Typed as plain View, so whatever element carries this id in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View memeView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleDel;

  @NonNull
  public final TextView titleSave;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMemeBinding(@NonNull ConstraintLayout rootView, @NonNull CourseView course,
      @NonNull View line, @NonNull View memeView, @NonNull StickerView stickerView,
      @NonNull TabLayout tabLayout, @NonNull ImageView titleBack, @NonNull TextView titleDel,
      @NonNull TextView titleSave, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.course = course;
    this.line = line;
    this.memeView = memeView;
    this.stickerView = stickerView;
    this.tabLayout = tabLayout;
    this.titleBack = titleBack;
    this.titleDel = titleDel;
    this.titleSave = titleSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the activity_meme layout without a parent; the caller then attaches getRoot() itself.
   */
  @NonNull
  public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view; attachment, if requested, is
    // done by addView on the next lines.
    View root = inflater.inflate(R.layout.activity_meme, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed; a single absent id makes the whole bind fail instead of leaving a
   * null field.
   */
  @NonNull
  public static ActivityMemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.course;
      CourseView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.memeView;
      View memeView = rootView.findViewById(id);
      if (memeView == null) {
        break missingId;
      }

      // The id sticker_view fills the camelCase field stickerView.
      id = R.id.sticker_view;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleDel;
      TextView titleDel = rootView.findViewById(id);
      if (titleDel == null) {
        break missingId;
      }

      id = R.id.titleSave;
      TextView titleSave = rootView.findViewById(id);
      if (titleSave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityMemeBinding((ConstraintLayout) rootView, course, line, memeView,
          stickerView, tabLayout, titleBack, titleDel, titleSave, viewPager);
    }
    // id still holds the value from the failed lookup, so the message names that view's resource,
    // for example the viewPager id if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
