package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SelectedDeskSmallWidgetModel and then sets its gson and application.
 */
public final class SelectedDeskSmallWidgetModelFactory implements Factory<SelectedDeskSmallWidgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectedDeskSmallWidgetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectedDeskSmallWidgetModel get() {
    SelectedDeskSmallWidgetModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static SelectedDeskSmallWidgetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SelectedDeskSmallWidgetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SelectedDeskSmallWidgetModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectedDeskSmallWidgetModel(repositoryManager);
  }
}
