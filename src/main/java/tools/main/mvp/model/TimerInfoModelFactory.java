/*
 * Dagger factory for TimerInfoModel. get constructs the model with the repository manager, then
 * injects Gson and Application into its fields through the members injector. A new instance
 * results from every call, and each provider is read once.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerInfoModelFactory implements Factory<TimerInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TimerInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimerInfoModel get() {
    // Construction comes first so the following setters have an instance to write into.
    TimerInfoModel instance = newInstance(repositoryManagerProvider.get());
    TimerInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimerInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This only keeps the providers; resolution waits until get.
   */
  public static TimerInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TimerInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only; the fields filled by get remain unset by this method.
   */
  public static TimerInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new TimerInfoModel(repositoryManager);
  }
}
