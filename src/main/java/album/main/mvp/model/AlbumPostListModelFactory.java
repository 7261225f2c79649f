/*
 * Builds AlbumPostListModel objects for Dagger. get() first constructs the model with the
 * repository manager, then assigns Gson and Application through AlbumPostListModelMembersInjector.
 * Each get() call makes a new model and asks every Provider again, so whether dependencies are
 * shared is up to the Providers.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AlbumPostListModelFactory implements Factory<AlbumPostListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlbumPostListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlbumPostListModel get() {
    // Gson and Application arrive only after the constructor returns, so the model's constructor
    // must not use them.
    AlbumPostListModel instance = newInstance(repositoryManagerProvider.get());
    AlbumPostListModelMembersInjector.injectGson(instance, gsonProvider.get());
    AlbumPostListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AlbumPostListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlbumPostListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Bypasses field injection: gson and application are not assigned here.
   */
  public static AlbumPostListModel newInstance(IRepositoryManager repositoryManager) {
    return new AlbumPostListModel(repositoryManager);
  }
}
