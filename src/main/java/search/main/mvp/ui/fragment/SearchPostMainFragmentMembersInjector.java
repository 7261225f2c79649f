/*
 * Gives a SearchPostWithCircleFragment its PostMainPresenter by asking the provider for one on
 * each injectMembers call and writing it straight into the fragment's postMainPresenter field. The
 * static injectPresenter lets other code set that field with a presenter it already holds.
 */
package search.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchPostMainFragmentMembersInjector implements MembersInjector<SearchPostWithCircleFragment> {
  private final Provider<PostMainPresenter> presenterProvider;

  public SearchPostMainFragmentMembersInjector(Provider<PostMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchPostWithCircleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchPostWithCircleFragment instance,
      PostMainPresenter presenter) {
    instance.postMainPresenter = presenter;
  }
}
