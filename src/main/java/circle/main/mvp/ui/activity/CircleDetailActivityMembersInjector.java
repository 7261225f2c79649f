/*
 * Gives CircleDetailActivity its PostMainPresenter. injectMembers does nothing, so the presenter
 * is set only when a caller invokes the static injectPresenter, which writes the field directly.
 */
package circle.main.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

public final class CircleDetailActivityMembersInjector implements MembersInjector<CircleDetailActivity> {
  @Override
  public void injectMembers(CircleDetailActivity instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectPresenter(CircleDetailActivity activity, PostMainPresenter presenter) {
        activity.postMainPresenter = presenter;
    }
}
