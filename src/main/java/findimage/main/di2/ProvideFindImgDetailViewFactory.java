/*
 * Dagger factory that hands out the FindImgDetailView obtained from a FindImgDetailMvpModule, with
 * no dependencies besides the module.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgDetailView;

/**
 * Supplies FindImgDetailMvpModule.provideFindImgDetailView(), so the module must already hold a view when get()
 * runs.
 */
public final class ProvideFindImgDetailViewFactory implements Factory<FindImgDetailView> {
  private final FindImgDetailMvpModule module;

  public ProvideFindImgDetailViewFactory(FindImgDetailMvpModule module) {
    this.module = module;
  }

  public static ProvideFindImgDetailViewFactory create(FindImgDetailMvpModule module) {
    return new ProvideFindImgDetailViewFactory(module);
  }

  public static FindImgDetailView provideFindImgDetailView(FindImgDetailMvpModule instance) {
      // A null from the module becomes a NullPointerException carrying this message instead of
      // being returned.
      return Preconditions.checkNotNull(instance.provideFindImgDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgDetailView get() {
    // Delegates to the static method on every call; the factory caches nothing.
    return provideFindImgDetailView(module);
  }
}
