/*
 * Holds typed references to the views of the fragment_publish layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * twenty-two child views by ID in a fixed order and throws at the first one it cannot find.
 * Otherwise it passes all of them, with the root, to the private constructor, which stores each in
 * a final field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import publish.main.R;

public final class FragmentPublishBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, while every child view
   * below is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own ID inside the root, so this is a separate ConstraintLayout object from
   * rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Group is a ConstraintLayout helper that refers to other views in the layout; like every other
   * field it must be present or bind throws.
   */
  @NonNull
  public final Group gpFromTopic;

  @NonNull
  public final Group gpHead;

  @NonNull
  public final ImageView ivDyWpBg;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPublishClose;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopicIcon;

  @NonNull
  public final ImageView ivWpBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAllAct;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDyWp;

  @NonNull
  public final TextView tvEnjoyTopic;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvPublishRecommend;

  @NonNull
  public final TextView tvPublishRule;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvWp;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull Group gpFromTopic, @NonNull Group gpHead,
      @NonNull ImageView ivDyWpBg, @NonNull ImageView ivHeadBg, @NonNull ImageView ivLine,
      @NonNull ImageView ivPublishClose, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTopicIcon, @NonNull ImageView ivWpBg, @NonNull RecyclerView rv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAllAct,
      @NonNull TextView tvDay, @NonNull TextView tvDyWp, @NonNull TextView tvEnjoyTopic,
      @NonNull TextView tvHead, @NonNull TextView tvPublishRecommend,
      @NonNull TextView tvPublishRule, @NonNull TextView tvSeeAll, @NonNull TextView tvWp) {
    this.rootView = rootView;
    this.cl = cl;
    this.gpFromTopic = gpFromTopic;
    this.gpHead = gpHead;
    this.ivDyWpBg = ivDyWpBg;
    this.ivHeadBg = ivHeadBg;
    this.ivLine = ivLine;
    this.ivPublishClose = ivPublishClose;
    this.ivTopBg = ivTopBg;
    this.ivTopicIcon = ivTopicIcon;
    this.ivWpBg = ivWpBg;
    this.rv = rv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAllAct = tvAllAct;
    this.tvDay = tvDay;
    this.tvDyWp = tvDyWp;
    this.tvEnjoyTopic = tvEnjoyTopic;
    this.tvHead = tvHead;
    this.tvPublishRecommend = tvPublishRecommend;
    this.tvPublishRule = tvPublishRule;
    this.tvSeeAll = tvSeeAll;
    this.tvWp = tvWp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attaching inside inflate would return the parent
    // instead of the layout root that bind expects. parent only makes the root's LayoutParams, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Success returns from inside this labelled block, so code after it runs only on failure.
    // Lookups run in field order: if ivHeadBg and tvDay were both absent, only ivHeadBg would be
    // reported.
    missingId: {
      id = R.id.cl;
      // findViewById searches the root and its descendants; a view with this ID but another class
      // throws ClassCastException here instead of taking the null path.
      ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gpFromTopic;
      Group gpFromTopic = (Group) rootView.findViewById(id);
      if (gpFromTopic == null) {
        break missingId;
      }

      id = R.id.gpHead;
      Group gpHead = (Group) rootView.findViewById(id);
      if (gpHead == null) {
        break missingId;
      }

      id = R.id.ivDyWpBg;
      ImageView ivDyWpBg = (ImageView) rootView.findViewById(id);
      if (ivDyWpBg == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = (ImageView) rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = (ImageView) rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivPublishClose;
      ImageView ivPublishClose = (ImageView) rootView.findViewById(id);
      if (ivPublishClose == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = (ImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivTopicIcon;
      ImageView ivTopicIcon = (ImageView) rootView.findViewById(id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.ivWpBg;
      ImageView ivWpBg = (ImageView) rootView.findViewById(id);
      if (ivWpBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAllAct;
      TextView tvAllAct = (TextView) rootView.findViewById(id);
      if (tvAllAct == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDyWp;
      TextView tvDyWp = (TextView) rootView.findViewById(id);
      if (tvDyWp == null) {
        break missingId;
      }

      id = R.id.tvEnjoyTopic;
      TextView tvEnjoyTopic = (TextView) rootView.findViewById(id);
      if (tvEnjoyTopic == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = (TextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvPublishRecommend;
      TextView tvPublishRecommend = (TextView) rootView.findViewById(id);
      if (tvPublishRecommend == null) {
        break missingId;
      }

      id = R.id.tvPublishRule;
      TextView tvPublishRule = (TextView) rootView.findViewById(id);
      if (tvPublishRule == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = (TextView) rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvWp;
      TextView tvWp = (TextView) rootView.findViewById(id);
      if (tvWp == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than a missing-ID message.
      return new FragmentPublishBinding((ConstraintLayout) rootView, cl, gpFromTopic, gpHead,
          ivDyWpBg, ivHeadBg, ivLine, ivPublishClose, ivTopBg, ivTopicIcon, ivWpBg, rv, tv1, tv2,
          tvAllAct, tvDay, tvDyWp, tvEnjoyTopic, tvHead, tvPublishRecommend, tvPublishRule, tvSeeAll,
          tvWp);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
