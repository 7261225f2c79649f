/*
 * Builds a new PostDetailPresenter on each get() from the PostDetailApi and PostDetailView
 * providers only. Unlike the other factories in this package, it passes no error handler,
 * Application, ImageLoader or AppManager afterwards.
 */
package post.main.mvp.presenter;

import javax.inject.Provider;
import post.main.contract.PostDetailApi;
import post.main.contract.PostDetailView;

public final class PostDetailPresenterFactory implements dagger.internal.Factory<PostDetailPresenter> {
  private final Provider<PostDetailApi> modelProvider;

  private final Provider<PostDetailView> viewProvider;

  public PostDetailPresenterFactory(Provider<PostDetailApi> modelProvider,
      Provider<PostDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The model is fetched before the view, since Java evaluates arguments left to right.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PostDetailPresenterFactory create(Provider<PostDetailApi> modelProvider,
      Provider<PostDetailView> viewProvider) {
    return new PostDetailPresenterFactory(modelProvider, viewProvider);
  }

  public static PostDetailPresenter newInstance(PostDetailApi model, PostDetailView rootView) {
    return new PostDetailPresenter(model, rootView);
  }
}
