/*
 * Assembles MellaTorModel objects in two stages: the repository manager goes in through the
 * constructor, then the static setters in MellaTorModelMembersInjector write the Gson and
 * Application fields onto the new object. The three sources are stored once when the factory is
 * built, and each get() pulls one value from each of them.
 */
package mellaTor.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new MellaTorModel on every get(); nothing is cached here, so any sharing depends on
 * the sources passed in.
 */
public final class MellaTorModelFactory implements dagger.internal.Factory<MellaTorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MellaTorModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MellaTorModel get() {
    // Construction comes first, so the MellaTorModel constructor runs before gson and application
    // are assigned and cannot read the injected values from those fields.
    MellaTorModel instance = newInstance(repositoryManagerProvider.get());
    MellaTorModelMembersInjector.injectGson(instance, gsonProvider.get());
    MellaTorModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MellaTorModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MellaTorModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does constructor injection only; a model made through this method alone gets no Gson or
   * Application from this class.
   */
  public static MellaTorModel newInstance(IRepositoryManager repositoryManager) {
    return new MellaTorModel(repositoryManager);
  }
}
