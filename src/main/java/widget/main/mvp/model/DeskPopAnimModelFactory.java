package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new DeskPopAnimModel and then sets its gson and application.
 */
public final class DeskPopAnimModelFactory implements Factory<DeskPopAnimModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DeskPopAnimModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeskPopAnimModel get() {
    DeskPopAnimModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static DeskPopAnimModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DeskPopAnimModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static DeskPopAnimModel newInstance(IRepositoryManager repositoryManager) {
    return new DeskPopAnimModel(repositoryManager);
  }
}
