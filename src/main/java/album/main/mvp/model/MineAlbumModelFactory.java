/*
 * Produces MineAlbumModel objects for Dagger. get() builds the model from the repository manager,
 * then sets its Gson and Application through MineAlbumModelMembersInjector. Each get() returns a
 * new model and calls every Provider again, so any reuse of dependencies comes from the Providers'
 * own scoping.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MineAlbumModelFactory implements Factory<MineAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineAlbumModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineAlbumModel get() {
    // Injection follows construction, so gson and application are not yet available inside the
    // model's constructor.
    MineAlbumModel instance = newInstance(repositoryManagerProvider.get());
    MineAlbumModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineAlbumModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineAlbumModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineAlbumModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model only; gson and application are not set by this method.
   */
  public static MineAlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new MineAlbumModel(repositoryManager);
  }
}
