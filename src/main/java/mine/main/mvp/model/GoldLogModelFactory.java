/*
 * Builds GoldLogModel objects for Dagger: get() constructs one from the repository manager, then
 * writes its gson and application fields through GoldLogModelMembersInjector's static setters.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoldLogModelFactory implements Factory<GoldLogModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoldLogModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldLogModel get() {
    // Each call creates a new model. Only the repository manager reaches the constructor, so gson
    // and application are still unset while it runs.
    GoldLogModel instance = newInstance(appManagerProvider.get());
    // The per-field static setters are called here because the injector's injectMembers throws
    // UnsupportedOperationException.
    GoldLogModelMembersInjector.injectGson(instance, gsonProvider.get());
    GoldLogModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GoldLogModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GoldLogModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link GoldLogModel#GoldLogModel(IRepositoryManager)}.
   */
  public static GoldLogModel newInstance(IRepositoryManager appManager) {
    // Injects nothing, so a model returned from here alone has gson and application unset.
    return new GoldLogModel(appManager);
  }
}
