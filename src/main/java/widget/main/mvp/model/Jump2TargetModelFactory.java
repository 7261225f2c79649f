package widget.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new jump2TartgetModel and then sets its gson and application.
 */
public final class Jump2TargetModelFactory implements Factory<jump2TartgetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Jump2TargetModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public jump2TartgetModel get() {
    jump2TartgetModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static Jump2TargetModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new Jump2TargetModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static jump2TartgetModel newInstance(IRepositoryManager repositoryManager) {
    return new jump2TartgetModel(repositoryManager);
  }
}
