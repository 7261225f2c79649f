/*
 * Dagger factory that supplies the FindImgHomeView obtained from a FindImgHomeMvpModule, with the
 * module as its only dependency.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgHomeView;

/**
 * Supplies FindImgHomeMvpModule.provideFindImgHomeView(), so the module must hold its view before the first
 * get().
 */
public final class ProvideFindImgHomeViewFactory implements Factory<FindImgHomeView> {
  private final FindImgHomeMvpModule module;

  public ProvideFindImgHomeViewFactory(FindImgHomeMvpModule module) {
    this.module = module;
  }

  public static ProvideFindImgHomeViewFactory create(FindImgHomeMvpModule module) {
    return new ProvideFindImgHomeViewFactory(module);
  }

  public static FindImgHomeView provideFindImgHomeView(FindImgHomeMvpModule instance) {
      // checkNotNull throws a NullPointerException with this fixed message if the module returns
      // null.
      return Preconditions.checkNotNull(instance.provideFindImgHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgHomeView get() {
    // No value is stored; each call goes back to the module through the static method.
    return provideFindImgHomeView(module);
  }
}
