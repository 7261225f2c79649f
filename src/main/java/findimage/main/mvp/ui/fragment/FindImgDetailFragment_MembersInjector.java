package findimage.main.mvp.ui.fragment;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

/**
 * Fills FindImgDetailFragment's own injected field (generated style, like the base injectors).
 */
public final class FindImgDetailFragment_MembersInjector {
  private FindImgDetailFragment_MembersInjector() {
  }

  public static void injectPostMainPresenter(FindImgDetailFragment instance, PostMainPresenter postMainPresenter) {
    instance.postMainPresenter = postMainPresenter;
  }
}
