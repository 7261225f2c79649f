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
}
