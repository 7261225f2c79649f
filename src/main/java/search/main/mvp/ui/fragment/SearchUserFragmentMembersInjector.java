/*
 * Fills SearchUserFragment.postPresenter with a PostMainPresenter drawn from the provider at
 * injection time. injectMembers delegates to the static injectPresenter, so both paths make the
 * same single field assignment and touch nothing else on the fragment.
 */
package search.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUserFragmentMembersInjector implements MembersInjector<SearchUserFragment> {
  private final Provider<PostMainPresenter> presenterProvider;

  public SearchUserFragmentMembersInjector(Provider<PostMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchUserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchUserFragment instance,
      PostMainPresenter presenter) {
    instance.postPresenter = presenter;
  }
}
