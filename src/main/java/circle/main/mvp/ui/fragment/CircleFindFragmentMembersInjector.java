package circle.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

/**
 * Dagger members injector for CircleFindFragment; it only sets the presenter field.
 */
public final class CircleFindFragmentMembersInjector implements MembersInjector<CircleFindFragment> {
  @Override
  public void injectMembers(CircleFindFragment instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Assigns the field directly, so postMainViewPresenter must stay non-private.
     */
    public static void injectPresenter(CircleFindFragment fragment, PostMainPresenter presenter) {
        fragment.postMainViewPresenter = presenter;
    }
}
