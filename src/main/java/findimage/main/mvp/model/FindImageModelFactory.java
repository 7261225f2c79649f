/*
 * Builds a FindImageModel each time get is called. It constructs the model through newInstance
 * with the IRepositoryManager, then fills its gson and application fields through
 * FindImageModelMembersInjector, so the constructor always runs before the field setters.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class FindImageModelFactory implements dagger.internal.Factory<FindImageModel> {
  private final javax.inject.Provider<IRepositoryManager> appManager;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public FindImageModelFactory(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    this.appManager = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the providers once, in the order repository manager, Gson, application. It
   * returns a new model only after both fields are set, and nothing is cached between calls.
   */
  @Override
  public FindImageModel get() {
    FindImageModel instance = newInstance(appManager.get());
    FindImageModelMembersInjector.injectGson(instance, gsonProvider.get());
    FindImageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; none is called until get runs.
   */
  public static FindImageModelFactory create(javax.inject.Provider<IRepositoryManager> appManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new FindImageModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link FindImageModel#FindImageModel(IRepositoryManager)}. */
  public static FindImageModel newInstance(IRepositoryManager appManager) {
    return new FindImageModel(appManager);
  }
}
