/*
 * Creates SelectAlbumModel objects for Dagger. get() constructs the model with the repository
 * manager, then writes Gson and Application through SelectAlbumModelMembersInjector. Every get()
 * call yields a new model and queries all three Providers again, leaving any sharing to their
 * scoping.
 */
package album.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SelectAlbumModelFactory implements Factory<SelectAlbumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectAlbumModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectAlbumModel get() {
    // The two fields are set after the constructor runs, so the constructor cannot depend on gson
    // or application.
    SelectAlbumModel instance = newInstance(repositoryManagerProvider.get());
    SelectAlbumModelMembersInjector.injectGson(instance, gsonProvider.get());
    SelectAlbumModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SelectAlbumModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectAlbumModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Construction without injection; gson and application are not assigned by this method.
   */
  public static SelectAlbumModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectAlbumModel(repositoryManager);
  }
}
