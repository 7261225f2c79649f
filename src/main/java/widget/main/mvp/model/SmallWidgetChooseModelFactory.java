package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new SmallWidgetChooseModel and then sets its gson and application.
 */
public final class SmallWidgetChooseModelFactory implements Factory<SmallWidgetChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SmallWidgetChooseModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmallWidgetChooseModel get() {
    SmallWidgetChooseModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static SmallWidgetChooseModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SmallWidgetChooseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SmallWidgetChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new SmallWidgetChooseModel(repositoryManager);
  }
}
