package circle.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CircleMemberHomeListModel on every get(): the repository manager through the constructor, then gson and
 * application into its injected fields.
 */
public final class CircleMemberHomeListModelFactory implements Factory<CircleMemberHomeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberHomeListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleMemberHomeListModel get() {
    CircleMemberHomeListModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CircleMemberHomeListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleMemberHomeListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleMemberHomeListModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleMemberHomeListModel(repositoryManager);
  }
}
