/*
 * Binds the item_about_us layout to seven TextViews and five plain Views, all found by id under a
 * ConstraintLayout root. The inflate overloads create the tree and then call bind. bind fetches
 * the twelve children in a fixed order and stops at the first one that is absent. Each entry pairs
 * a TextView with a View of a matching name, such as tvFeedback and viewFeedback, while tvTitle
 * and tvUserQq have no partner. Callers get the root from getRoot and set up the children through
 * the public fields.
 */
package mine.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mine.main.R;

public final class ItemAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEncourageUs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRefute;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserQq;

  /**
   * The five View fields are typed only as View, so any view class in the layout with these ids
   * satisfies the binding.
   */
  @NonNull
  public final View viewEncourageUs;

  @NonNull
  public final View viewFeedback;

  @NonNull
  public final View viewPrivacyAgreement;

  @NonNull
  public final View viewRefute;

  @NonNull
  public final View viewUserAgreement;

  /**
   * The constructor stores the references as given and runs no checks. bind is the only caller and
   * passes only non-null views.
   */
  private ItemAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEncourageUs,
      @NonNull TextView tvFeedback, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRefute, @NonNull TextView tvTitle, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvUserQq, @NonNull View viewEncourageUs, @NonNull View viewFeedback,
      @NonNull View viewPrivacyAgreement, @NonNull View viewRefute,
      @NonNull View viewUserAgreement) {
    this.rootView = rootView;
    this.tvEncourageUs = tvEncourageUs;
    this.tvFeedback = tvFeedback;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRefute = tvRefute;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserQq = tvUserQq;
    this.viewEncourageUs = viewEncourageUs;
    this.viewFeedback = viewFeedback;
    this.viewPrivacyAgreement = viewPrivacyAgreement;
    this.viewRefute = viewRefute;
    this.viewUserAgreement = viewUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent true the parent's addView
    // does the attaching, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the constructor parameters. The first null breaks out
    // of this block with id naming that view, and the views checked later are never looked up.
    missingId: {
      id = R.id.tv_encourage_us;
      TextView tvEncourageUs = rootView.findViewById(id);
      if (tvEncourageUs == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      // The ids here mix naming styles: tvRefute, tvTitle and viewRefute are camel case, while the
      // others use underscores. Each lookup must match the id exactly as the layout declares it.
      id = R.id.tvRefute;
      TextView tvRefute = rootView.findViewById(id);
      if (tvRefute == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_qq;
      TextView tvUserQq = rootView.findViewById(id);
      if (tvUserQq == null) {
        break missingId;
      }

      id = R.id.view_encourage_us;
      View viewEncourageUs = rootView.findViewById(id);
      if (viewEncourageUs == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      View viewFeedback = rootView.findViewById(id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_privacy_agreement;
      View viewPrivacyAgreement = rootView.findViewById(id);
      if (viewPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.viewRefute;
      View viewRefute = rootView.findViewById(id);
      if (viewRefute == null) {
        break missingId;
      }

      id = R.id.view_user_agreement;
      View viewUserAgreement = rootView.findViewById(id);
      if (viewUserAgreement == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException after every child has been found.
      return new ItemAboutUsBinding((ConstraintLayout) rootView, tvEncourageUs, tvFeedback,
          tvPrivacyAgreement, tvRefute, tvTitle, tvUserAgreement, tvUserQq, viewEncourageUs,
          viewFeedback, viewPrivacyAgreement, viewRefute, viewUserAgreement);
    }
    // getResourceName turns the failing id into its full resource name for the message. It can
    // itself throw if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
