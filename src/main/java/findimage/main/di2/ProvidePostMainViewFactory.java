package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelletia.library.api.mvp.contract.PostMainContract;

/**
 * Reads getPostView(), not getView(), from FindImgDetailMvpModule, so the detail view and the post
 * view are separate module values.
 */
public final class ProvidePostMainViewFactory implements Factory<PostMainContract.View> {
  private final FindImgDetailMvpModule module;

  public ProvidePostMainViewFactory(FindImgDetailMvpModule module) {
    this.module = module;
  }

  public static ProvidePostMainViewFactory create(FindImgDetailMvpModule module) {
    return new ProvidePostMainViewFactory(module);
  }

  /**
   * A null post view throws NullPointerException here.
   */
  public static PostMainContract.View providePostMainView(FindImgDetailMvpModule instance) {
    return Preconditions.checkNotNull(instance.getPostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostMainContract.View get() {
    return providePostMainView(module);
  }
}
