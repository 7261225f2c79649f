/*
 * Builds PictureToTextModel objects by passing the repository manager to the constructor and then
 * writing the Gson and Application fields through PictureToTextModelMembersInjector. The three
 * sources are held by the factory, and every get() asks each of them once and returns a fresh
 * object, so three calls make three models.
 */
package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PictureToTextModelFactory implements dagger.internal.Factory<PictureToTextModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PictureToTextModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PictureToTextModel get() {
    // The constructor finishes before the two field writes below, so anything it reads from gson
    // or application does not yet hold the injected values.
    PictureToTextModel instance = newInstance(repositoryManagerProvider.get());
    PictureToTextModelMembersInjector.injectGson(instance, gsonProvider.get());
    PictureToTextModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PictureToTextModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PictureToTextModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only; skipping get() leaves the Gson and Application fields unset by
   * this class.
   */
  public static PictureToTextModel newInstance(IRepositoryManager repositoryManager) {
    return new PictureToTextModel(repositoryManager);
  }
}
