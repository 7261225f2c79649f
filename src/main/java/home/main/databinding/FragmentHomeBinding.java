/*
 * Holds typed references to the views of the fragment_home layout: a tab indicator over a
 * ViewPager2, chat and sign icons with a message-count label, and a pop-up panel with a close
 * button. inflate builds the layout and passes the root to bind, which looks up each required
 * child by ID in order. The first view not found ends the lookups with a NullPointerException
 * naming that ID. The root itself is exposed twice, through getRoot() and the constraintRoot
 * field.
 */
package home.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import home.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintPop;

  public final ConstraintLayout constraintRight;

  /**
   * imgChat and imgSign are read from R.id.img_home_chat and R.id.img_home_sign, not from IDs
   * matching the field names.
   */
  public final ImageView imgChat;

  public final ImageView imgSign;

  public final ImageView ivClose;

  public final ImageView ivPop;

  public final ConstraintLayout linearIndicator;

  /**
   * Not looked up by ID: it is the layout root, the same object getRoot() returns.
   */
  public final ConstraintLayout constraintRoot;

  /**
   * Read from R.id.magic_indicator.
   */
  public final MagicIndicator magicIndicator;

  public final View point;

  public final TextView tvMessageCount;

  public final ViewPager2 viewPager;

  private FragmentHomeBinding(ConstraintLayout rootView,
      ConstraintLayout constraintPop, ConstraintLayout constraintRight,
      ImageView imgChat, ImageView imgSign, ImageView ivClose,
      ImageView ivPop, ConstraintLayout linearIndicator, ConstraintLayout constraintRoot,
      MagicIndicator magicIndicator, View point, TextView tvMessageCount,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintPop = constraintPop;
    this.constraintRight = constraintRight;
    this.imgChat = imgChat;
    this.imgSign = imgSign;
    this.ivClose = ivClose;
    this.ivPop = ivPop;
    this.linearIndicator = linearIndicator;
    this.constraintRoot = constraintRoot;
    this.magicIndicator = magicIndicator;
    this.point = point;
    this.tvMessageCount = tvMessageCount;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand, so bind always gets the layout root; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // id tracks the lookup in progress so that the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.constraintPop;
      ConstraintLayout constraintPop = rootView.findViewById(id);
      if (constraintPop == null) {
        break missingId;
      }

      id = R.id.constraintRight;
      ConstraintLayout constraintRight = rootView.findViewById(id);
      if (constraintRight == null) {
        break missingId;
      }

      id = R.id.img_home_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_home_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPop;
      ImageView ivPop = rootView.findViewById(id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.linearIndicator;
      ConstraintLayout linearIndicator = rootView.findViewById(id);
      if (linearIndicator == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if the first six views were found; if an earlier one is missing,
      // the missing-view error is thrown first.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // constraintRoot is passed twice, filling both the private rootView and the public
      // constraintRoot field with the same object.
      return new FragmentHomeBinding(constraintRoot, constraintPop, constraintRight, imgChat,
          imgSign, ivClose, ivPop, linearIndicator, constraintRoot, magicIndicator, point,
          tvMessageCount, viewPager);
    }
    // Reached only by a break; the message names the first missing view in lookup order, for
    // example tvMessageCount when both it and viewPager are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
