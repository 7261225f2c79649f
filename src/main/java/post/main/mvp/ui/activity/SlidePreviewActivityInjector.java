/*
 * Gives a SlidePreviewActivity its PostMainPresenter. The stored provider is read on each
 * injectMembers call, and the result is assigned through injectPresenter.
 */
package post.main.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

public final class SlidePreviewActivityInjector implements MembersInjector<SlidePreviewActivity> {
  /**
   * Sets the activity's presenter field directly, so that field cannot be private.
   */
  public static void injectPresenter(SlidePreviewActivity instance, PostMainPresenter postMainPresenter) {
    instance.postMainPresenter = postMainPresenter;
  }

  private final javax.inject.Provider<PostMainPresenter> postMainPresenterProvider;

  public SlidePreviewActivityInjector(javax.inject.Provider<PostMainPresenter> postMainPresenterProvider) {
    this.postMainPresenterProvider = postMainPresenterProvider;
  }

  public static dagger.MembersInjector<SlidePreviewActivity> create(javax.inject.Provider<PostMainPresenter> postMainPresenterProvider) {
    return new SlidePreviewActivityInjector(postMainPresenterProvider);
  }

  @Override
  public void injectMembers(SlidePreviewActivity instance) {
    // The provider is queried on every call, so repeating it on one activity replaces the
    // presenter field with the provider's current result.
    injectPresenter(instance, postMainPresenterProvider.get());
  }
}
