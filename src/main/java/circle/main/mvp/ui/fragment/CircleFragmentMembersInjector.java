/*
 * Gives CircleListFragment its PostMainPresenter. injectMembers is empty, so the field is set only
 * through the static injectPresenter, which assigns it directly.
 */
package circle.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

public final class CircleFragmentMembersInjector implements MembersInjector<CircleListFragment> {
  @Override
  public void injectMembers(CircleListFragment instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectPresenter(CircleListFragment fragment, PostMainPresenter presenter) {
        fragment.postMainPresenter = presenter;
    }
}
