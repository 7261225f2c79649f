package circle.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CircleFindModel on every get(): the repository manager through the constructor, then gson and
 * application into its injected fields.
 */
public final class CircleFindModelFactory implements Factory<CircleFindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleFindModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleFindModel get() {
    CircleFindModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CircleFindModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleFindModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleFindModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleFindModel(repositoryManager);
  }
}
