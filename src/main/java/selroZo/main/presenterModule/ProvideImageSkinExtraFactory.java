/*
 * A Dagger Factory that supplies a SkinListView by calling getView on the ImageSkinPresenterModule
 * it was built with. get keeps no cache and asks the module each time.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinListView;

public final class ProvideImageSkinExtraFactory implements Factory<SkinListView> {
  private final ImageSkinPresenterModule module;

  public ProvideImageSkinExtraFactory(ImageSkinPresenterModule module) {
    this.module = module;
  }

  public static ProvideImageSkinExtraFactory create(ImageSkinPresenterModule module) {
    return new ProvideImageSkinExtraFactory(module);
  }

  public static SkinListView proxyProvideImageSkinExtra(ImageSkinPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message when getView returns null, so
    // no null view enters the graph.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinListView get() {
    return proxyProvideImageSkinExtra(module);
  }
}
