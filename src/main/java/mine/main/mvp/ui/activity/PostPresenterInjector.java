package mine.main.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

/** Sets the post actions' presenter of UserHomepageActivity (its postPresenter field). */
public final class PostPresenterInjector {
  private PostPresenterInjector() {
  }

  public static void injectPostPresenter(UserHomepageActivity instance, PostMainPresenter postPresenter) {
    instance.postPresenter = postPresenter;
  }
}
