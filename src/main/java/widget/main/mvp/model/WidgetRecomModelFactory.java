package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new WidgetRecomModel and then sets its gson and application.
 */
public final class WidgetRecomModelFactory implements Factory<WidgetRecomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WidgetRecomModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetRecomModel get() {
    WidgetRecomModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WidgetRecomModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WidgetRecomModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WidgetRecomModel newInstance(IRepositoryManager repositoryManager) {
    return new WidgetRecomModel(repositoryManager);
  }
}
