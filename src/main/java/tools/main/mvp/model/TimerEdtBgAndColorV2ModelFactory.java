/*
 * Dagger factory for TimerEdtBgAndColorV2Model. get creates the model with the repository manager
 * as its constructor argument, then injects the Gson and Application fields through the static
 * members-injector methods. Each call gives a fresh instance and reads each provider once.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimerEdtBgAndColorV2ModelFactory implements Factory<TimerEdtBgAndColorV2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TimerEdtBgAndColorV2ModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TimerEdtBgAndColorV2Model get() {
    // The constructor must run before injection, since the two setters below write into this
    // object.
    TimerEdtBgAndColorV2Model instance = newInstance(repositoryManagerProvider.get());
    TimerEdtBgAndColorV2ModelMembersInjector.injectGson(instance, gsonProvider.get());
    TimerEdtBgAndColorV2ModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This stores the providers without resolving them; resolving is deferred to get.
   */
  public static TimerEdtBgAndColorV2ModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TimerEdtBgAndColorV2ModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This is a constructor-only path, so the field injection performed in get does not happen for
   * instances made here.
   */
  public static TimerEdtBgAndColorV2Model newInstance(IRepositoryManager repositoryManager) {
    return new TimerEdtBgAndColorV2Model(repositoryManager);
  }
}
