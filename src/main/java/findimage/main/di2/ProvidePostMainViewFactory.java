/*
 * Dagger factory that supplies a PostMainContract.View from a FindImgDetailMvpModule, the module
 * class also used by ProvideFindImgDetailViewFactory.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelletia.library.api.mvp.contract.PostMainContract;

/**
 * Reads getPostView(), not provideFindImgDetailView(), from FindImgDetailMvpModule; both return the
 * module's one view, here typed as PostMainContract.View.
 */
public final class ProvidePostMainViewFactory implements Factory<PostMainContract.View> {
  private final FindImgDetailMvpModule module;

  public ProvidePostMainViewFactory(FindImgDetailMvpModule module) {
    this.module = module;
  }

  public static ProvidePostMainViewFactory create(FindImgDetailMvpModule module) {
    return new ProvidePostMainViewFactory(module);
  }

  public static PostMainContract.View providePostMainView(FindImgDetailMvpModule instance) {
    // This fails with a NullPointerException when getPostView() returns null, the same check the
    // other factories apply to their module methods.
    return Preconditions.checkNotNull(instance.getPostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostMainContract.View get() {
    // Nothing is cached; every call reads the module again.
    return providePostMainView(module);
  }
}
