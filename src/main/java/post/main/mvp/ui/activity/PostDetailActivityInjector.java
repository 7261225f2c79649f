/*
 * Gives a PostDetailActivity its PostMainPresenter. The injector keeps one provider, and each
 * injectMembers call fetches a presenter from it and assigns it through injectPresenter.
 */
package post.main.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

public final class PostDetailActivityInjector implements MembersInjector<PostDetailActivity> {
  /**
   * Dagger assigns the presenter after the activity exists, so this field cannot be private.
   */
  public static void injectPresenter(PostDetailActivity instance, PostMainPresenter postMainPresenter) {
    instance.mPostMainPresenter = postMainPresenter;
  }

  private final javax.inject.Provider<PostMainPresenter> postMainPresenterProvider;

  public PostDetailActivityInjector(javax.inject.Provider<PostMainPresenter> postMainPresenterProvider) {
    this.postMainPresenterProvider = postMainPresenterProvider;
  }

  public static dagger.MembersInjector<PostDetailActivity> create(javax.inject.Provider<PostMainPresenter> postMainPresenterProvider) {
    return new PostDetailActivityInjector(postMainPresenterProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // The provider is queried on every call, so each activity receives whatever the provider
    // returns at that moment.
    injectPresenter(instance, postMainPresenterProvider.get());
  }
}
