/*
 * Looks up the views of the activity_attention_replay layout once and holds them as typed fields,
 * so callers need no repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind checks each id in a fixed order, stops at the first one not found and throws
 * with its name, or else passes every view to the private constructor. getRoot returns the
 * ConstraintLayout that bind was given. Nothing is cached: each bind call does fresh lookups and
 * returns a new instance.
 */
package im.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;

import im.main.R;

/**
 * Binds the fourteen views of activity_attention_replay. Any one missing makes bind throw, so none
 * of these fields is ever null.
 */
public final class ActivityAttentionReplayBinding implements ViewBinding {
  /**
   * The view bind was called on, kept private and reachable only through getRoot, already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * A ConstraintLayout found by id constraint_replay, held apart from the root field.
   */
  @NonNull
  public final ConstraintLayout constraintReplay;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchButton sb;

  /**
   * tv and tv2 are looked up by ids of the same names, and nothing in this binding tells their
   * roles apart.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvReplayPreview;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order must match the call at the end of bind; several parameters share a type, so a
   * swap would still compile.
   */
  private ActivityAttentionReplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ConstraintLayout constraintReplay,
      @NonNull EditText etInput, @NonNull ImageView ivAvatar, @NonNull RecyclerView recyclerView,
      @NonNull SwitchButton sb, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvMsgContent, @NonNull TextView tvReplayPreview, @NonNull TextView tvSure,
      @NonNull TextView tvTips, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.background = background;
    this.constraintReplay = constraintReplay;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.sb = sb;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvMsgContent = tvMsgContent;
    this.tvReplayPreview = tvReplayPreview;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same object bind received, so callers pass it to setContentView or add it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the XML root's layout_ attributes into layout
   * params, so whoever adds the root supplies them.
   */
  @NonNull
  public static ActivityAttentionReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_attention_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionReplayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break.
    int id;
    // Each lookup records its id first, so a break reports exactly the view that was not found.
    missingId: {
      // The field background comes from id bg.
      id = R.id.bg;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.constraint_replay;
      ConstraintLayout constraintReplay = rootView.findViewById(id);
      if (constraintReplay == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This layout uses recyclerView as its list id, not rv as in the other list screens.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb;
      SwitchButton sb = rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_replay_preview;
      TextView tvReplayPreview = rootView.findViewById(id);
      if (tvReplayPreview == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityAttentionReplayBinding((ConstraintLayout) rootView, background,
          constraintReplay, etInput, ivAvatar, recyclerView, sb, tv, tv2, tvMsgContent,
          tvReplayPreview, tvSure, tvTips, view1, view2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, which is easier
    // to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so a caller never gets a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
