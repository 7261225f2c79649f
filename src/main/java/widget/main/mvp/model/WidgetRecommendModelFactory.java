package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new WidgetRecommendModel and then sets its gson and application.
 */
public final class WidgetRecommendModelFactory implements Factory<WidgetRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WidgetRecommendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WidgetRecommendModel get() {
    WidgetRecommendModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static WidgetRecommendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WidgetRecommendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static WidgetRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new WidgetRecommendModel(repositoryManager);
  }
}
