/*
 * Dagger factory that returns the FindImgCateListView held by a FindImageMvpModule, with no other
 * inputs.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgCateListView;

/**
 * Supplies whatever FindImageMvpModule.provideFindImageView() holds, so the module needs its view set before
 * get() is called.
 */
public final class ProvideFindImageViewFactory implements Factory<FindImgCateListView> {
  private final FindImageMvpModule module;

  public ProvideFindImageViewFactory(FindImageMvpModule module) {
    this.module = module;
  }

  public static ProvideFindImageViewFactory create(FindImageMvpModule module) {
    return new ProvideFindImageViewFactory(module);
  }

  public static FindImgCateListView provideFindImageView(FindImageMvpModule instance) {
      // Preconditions.checkNotNull throws a NullPointerException with this message when the module
      // returns null, so a null view is never handed out.
      return Preconditions.checkNotNull(instance.provideFindImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgCateListView get() {
    // The module is read on each call, so get() returns whatever the module gives at that moment.
    return provideFindImageView(module);
  }
}
