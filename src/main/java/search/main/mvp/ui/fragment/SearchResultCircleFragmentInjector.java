/*
 * Each injectMembers call asks the provider for a PostMainPresenter and passes it to
 * injectPresenter, which assigns it to the fragment. Whether repeated calls share one presenter
 * depends entirely on the provider given to the constructor. The static method also serves callers
 * that already hold a presenter.
 */
package search.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Writes mPostPresenter directly, so that field must stay non-private and reachable from this
 * package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultCircleFragmentInjector implements MembersInjector<SearchResultCircleFragment> {
  private final Provider<PostMainPresenter> presenterProvider;

  public SearchResultCircleFragmentInjector(Provider<PostMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchResultCircleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchResultCircleFragment instance,
      PostMainPresenter presenter) {
    instance.mPostPresenter = presenter;
  }
}
