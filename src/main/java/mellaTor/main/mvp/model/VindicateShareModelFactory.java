/*
 * Produces VindicateShareModel objects by constructor injection of the repository manager followed
 * by field injection of Gson and Application through VindicateShareModelMembersInjector. The
 * factory only stores the three sources; each get() queries all three once and hands back a new
 * model, so nothing is reused between calls here.
 */
package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class VindicateShareModelFactory implements dagger.internal.Factory<VindicateShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VindicateShareModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VindicateShareModel get() {
    // The constructor runs before gson and application are written, so it cannot depend on those
    // two fields holding injected values.
    VindicateShareModel instance = newInstance(repositoryManagerProvider.get());
    VindicateShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    VindicateShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static VindicateShareModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VindicateShareModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs the constructor stage alone; the Gson and Application fields stay untouched by this
   * class.
   */
  public static VindicateShareModel newInstance(IRepositoryManager repositoryManager) {
    return new VindicateShareModel(repositoryManager);
  }
}
