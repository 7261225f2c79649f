/*
 * A Dagger Factory that supplies a SkinHomeView by calling getView on the AlbumSkinPresenterModule
 * it was built with. get keeps no cache and asks the module on every call.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinHomeView;

public final class ProvideAlbumSkinExtraFactory implements Factory<SkinHomeView> {
  private final AlbumSkinPresenterModule module;

  public ProvideAlbumSkinExtraFactory(AlbumSkinPresenterModule module) {
    this.module = module;
  }

  public static ProvideAlbumSkinExtraFactory create(AlbumSkinPresenterModule module) {
    return new ProvideAlbumSkinExtraFactory(module);
  }

  public static SkinHomeView proxyProvideAlbumSkinExtra(AlbumSkinPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message if getView returns null, so the
    // graph never receives a null view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinHomeView get() {
    return proxyProvideAlbumSkinExtra(module);
  }
}
