/*
 * Builds AlbumListModel objects for Dagger. get() constructs a model from the repository manager,
 * then writes the Gson and Application fields through AlbumListModelMembersInjector. Each call to
 * get() yields a new model and queries all three Providers again, so any sharing depends on how
 * those Providers are scoped.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AlbumListModelFactory implements Factory<AlbumListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlbumListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlbumListModel get() {
    // Field injection runs after construction, so the model's constructor cannot rely on gson or
    // application.
    AlbumListModel instance = newInstance(repositoryManagerProvider.get());
    AlbumListModelMembersInjector.injectGson(instance, gsonProvider.get());
    AlbumListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlbumListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlbumListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only constructs the model; gson and application are not set by this method.
   */
  public static AlbumListModel newInstance(IRepositoryManager repositoryManager) {
    return new AlbumListModel(repositoryManager);
  }
}
