package album.main.di.factory;

import album.main.contract.UserAlbumListModelApi;
import album.main.mvp.model.UserAlbumListModel;

/**
 * Supplies UserAlbumListModelApi by handing the module a model taken from modelProvider.
 */
public final class UserAlbumListProviderFactory implements d.c.b_2<UserAlbumListModelApi> {
  private final UserAlbumListModule module;

  private final f.a.a_2<UserAlbumListModel> modelProvider;

  public UserAlbumListProviderFactory(UserAlbumListModule module, f.a.a_2<UserAlbumListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAlbumListModelApi get() {
    // modelProvider.get() runs on every get(), so any reuse of the model depends on that provider.
    return provideUserAlbumList(module, modelProvider.get());
  }

  public static UserAlbumListProviderFactory create(
      UserAlbumListModule module, f.a.a_2<UserAlbumListModel> modelProvider) {
    return new UserAlbumListProviderFactory(module, modelProvider);
  }

  public static UserAlbumListModelApi provideUserAlbumList(
      UserAlbumListModule instance, UserAlbumListModel model) {
    return d.c.d_2.c(
        instance.provideUserAlbumListModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
