/*
 * Binds the meme template fragment layout, a MagicIndicator above a ViewPager inside a
 * LinearLayout, to typed fields. inflate creates the layout and calls bind; bind requires both
 * views and throws a NullPointerException naming the absent one. getRoot returns the LinearLayout
 * for the fragment to return as its view.
 */
package sticker.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

import sticker.main.R;

/**
 * Both public fields are final and set once in the private constructor, so they never change after
 * bind returns.
 */
public final class FragmentMemeTempleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMemeTempleBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemeTempleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemeTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, if asked for, is the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meme_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up magic_indicator first and viewPager second, so if both are absent the message names
   * magic_indicator.
   */
  @NonNull
  public static FragmentMemeTempleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id magic_indicator fills the camelCase field magicIndicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMemeTempleBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
