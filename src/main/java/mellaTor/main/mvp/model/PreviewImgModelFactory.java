/*
 * Creates PreviewImgModel objects: the repository manager is handed to the constructor, after
 * which PreviewImgModelMembersInjector assigns the Gson and Application fields. The sources are
 * kept in final fields, and every get() draws one value from each source and returns a new object
 * rather than a shared one.
 */
package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PreviewImgModelFactory implements dagger.internal.Factory<PreviewImgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PreviewImgModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreviewImgModel get() {
    // Construction must happen first because the two field writes need an existing object; the
    // constructor therefore sees gson and application before they are set.
    PreviewImgModel instance = newInstance(repositoryManagerProvider.get());
    PreviewImgModelMembersInjector.injectGson(instance, gsonProvider.get());
    PreviewImgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PreviewImgModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PreviewImgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor stage; callers using this directly must set gson and application
   * themselves.
   */
  public static PreviewImgModel newInstance(IRepositoryManager repositoryManager) {
    return new PreviewImgModel(repositoryManager);
  }
}
