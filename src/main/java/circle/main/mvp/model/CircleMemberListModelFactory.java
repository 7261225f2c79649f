package circle.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CircleMemberListModel on every get(): the repository manager through the constructor, then gson and
 * application into its injected fields.
 */
public final class CircleMemberListModelFactory implements Factory<CircleMemberListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleMemberListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleMemberListModel get() {
    CircleMemberListModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static CircleMemberListModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleMemberListModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CircleMemberListModel newInstance(IRepositoryManager repositoryManager) {
    return new CircleMemberListModel(repositoryManager);
  }
}
