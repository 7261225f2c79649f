/*
 * Wraps the fragment_message layout: a ConstraintLayout root with seventeen required views. They
 * include a FrameLayout slot for conversations, a notification Group, a nested ConstraintLayout,
 * badge and label text views for four categories, and a few plain views. inflate expands the
 * layout and passes the root to bind. bind resolves each id in declaration order and returns a
 * holder only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id not found. Every field is final and set once by the private constructor.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import im.main.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flConversation;

  @NonNull
  public final Group gpNotify;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final TextView pointAt;

  @NonNull
  public final TextView pointFans;

  @NonNull
  public final TextView pointGood;

  @NonNull
  public final TextView pointReply;

  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final ImageView tvIgnore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvReply;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flConversation, @NonNull Group gpNotify, @NonNull View line,
      @NonNull ConstraintLayout ll, @NonNull TextView pointAt, @NonNull TextView pointFans,
      @NonNull TextView pointGood, @NonNull TextView pointReply, @NonNull Space sp,
      @NonNull TextView tv, @NonNull TextView tvAt, @NonNull TextView tvFans,
      @NonNull TextView tvGood, @NonNull ImageView tvIgnore, @NonNull TextView tvOpen,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.bg = bg;
    this.flConversation = flConversation;
    this.gpNotify = gpNotify;
    this.line = line;
    this.ll = ll;
    this.pointAt = pointAt;
    this.pointFans = pointFans;
    this.pointGood = pointGood;
    this.pointReply = pointReply;
    this.sp = sp;
    this.tv = tv;
    this.tvAt = tvAt;
    this.tvFans = tvFans;
    this.tvGood = tvGood;
    this.tvIgnore = tvIgnore;
    this.tvOpen = tvOpen;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind receives
    // the inflated root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // Seventeen lookups share this block. Any null breaks out with id still holding that lookup's
    // id, so later views are not searched.
    missingId: {
      // The order below matches the constructor's parameter order and decides the reported id. For
      // example, with both bg and tvReply absent, the message names bg.
      id = R.id.bg;
      // No cast, unlike most lookups, so this entry cannot fail with ClassCastException.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.flConversation;
      FrameLayout flConversation = (FrameLayout) rootView.findViewById(id);
      if (flConversation == null) {
        break missingId;
      }

      id = R.id.gpNotify;
      // If the id resolves to a view that is not a Group, the cast throws ClassCastException
      // rather than the missing-view error.
      Group gpNotify = (Group) rootView.findViewById(id);
      if (gpNotify == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = (ConstraintLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pointAt;
      TextView pointAt = (TextView) rootView.findViewById(id);
      if (pointAt == null) {
        break missingId;
      }

      id = R.id.pointFans;
      TextView pointFans = (TextView) rootView.findViewById(id);
      if (pointFans == null) {
        break missingId;
      }

      id = R.id.pointGood;
      TextView pointGood = (TextView) rootView.findViewById(id);
      if (pointGood == null) {
        break missingId;
      }

      id = R.id.pointReply;
      TextView pointReply = (TextView) rootView.findViewById(id);
      if (pointReply == null) {
        break missingId;
      }

      id = R.id.sp;
      Space sp = (Space) rootView.findViewById(id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = (TextView) rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = (TextView) rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvIgnore;
      // The view under tvIgnore must be an ImageView, or this cast throws.
      ImageView tvIgnore = (ImageView) rootView.findViewById(id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seventeen lookups succeed.
      return new FragmentMessageBinding((ConstraintLayout) rootView, bg, flConversation, gpNotify,
          line, ll, pointAt, pointFans, pointGood, pointReply, sp, tv, tvAt, tvFans, tvGood,
          tvIgnore, tvOpen, tvReply);
    }
    // The id was set by the failing step, so the name reported is that of the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
