package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new BeautifulWidgetModel and then sets its gson and application.
 */
public final class BeautifulWidgetModelFactory implements Factory<BeautifulWidgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BeautifulWidgetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeautifulWidgetModel get() {
    BeautifulWidgetModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BeautifulWidgetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BeautifulWidgetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BeautifulWidgetModel newInstance(IRepositoryManager repositoryManager) {
    return new BeautifulWidgetModel(repositoryManager);
  }
}
