package post.main.mvp.presenter;

import f.a.a_2;
import post.main.contract.PostDetailApi;
import post.main.contract.PostDetailView;

/**
 * Unlike the other presenter factories here, this one only passes model and view to the
 * constructor and injects no fields.
 */
public final class PostDetailPresenterFactory implements d.c.b_2<PostDetailPresenter> {
  private final a_2<PostDetailApi> modelProvider;

  private final a_2<PostDetailView> viewProvider;

  public PostDetailPresenterFactory(a_2<PostDetailApi> modelProvider,
      a_2<PostDetailView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // A new PostDetailPresenter is created on every call.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static PostDetailPresenterFactory create(a_2<PostDetailApi> modelProvider,
      a_2<PostDetailView> viewProvider) {
    return new PostDetailPresenterFactory(modelProvider, viewProvider);
  }

  public static PostDetailPresenter newInstance(PostDetailApi model, PostDetailView rootView) {
    return new PostDetailPresenter(model, rootView);
  }
}
