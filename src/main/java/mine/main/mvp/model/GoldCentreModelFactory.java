package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GoldCentreModel and then sets its gson and application.
 */
public final class GoldCentreModelFactory implements Factory<GoldCentreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoldCentreModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldCentreModel get() {
    GoldCentreModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static GoldCentreModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoldCentreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static GoldCentreModel newInstance(IRepositoryManager repositoryManager) {
    return new GoldCentreModel(repositoryManager);
  }
}
