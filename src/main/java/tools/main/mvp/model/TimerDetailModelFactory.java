/*
 * Dagger factory for TimerDetailModel. get passes the repository manager to the model's
 * constructor, then sets the Gson and Application fields through the members injector. A new
 * instance is produced on each call, with one read from each provider.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerDetailModelFactory implements Factory<TimerDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TimerDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimerDetailModel get() {
    // The model is constructed before any field is written, because both injector calls act on
    // this instance.
    TimerDetailModel instance = newInstance(repositoryManagerProvider.get());
    TimerDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimerDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This static factory method just captures the providers; nothing is resolved until get runs.
   */
  public static TimerDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TimerDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only constructor injection happens here; the Gson and Application fields stay as the
   * constructor leaves them.
   */
  public static TimerDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TimerDetailModel(repositoryManager);
  }
}
