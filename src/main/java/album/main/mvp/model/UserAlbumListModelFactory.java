/*
 * Supplies UserAlbumListModel objects to Dagger. get() builds the model from the repository
 * manager, then writes its Gson and Application through UserAlbumListModelMembersInjector. Each
 * call to get() creates a new model and asks every Provider again, so shared instances depend on
 * how the Providers are scoped.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserAlbumListModelFactory implements Factory<UserAlbumListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserAlbumListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserAlbumListModel get() {
    // Field injection comes after construction, so gson and application are unavailable to the
    // model's constructor.
    UserAlbumListModel instance = newInstance(repositoryManagerProvider.get());
    UserAlbumListModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserAlbumListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserAlbumListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserAlbumListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only constructs the model; this method does not set gson or application.
   */
  public static UserAlbumListModel newInstance(IRepositoryManager repositoryManager) {
    return new UserAlbumListModel(repositoryManager);
  }
}
