/*
 * Supplies ShowHeadActivityModel instances to Dagger by calling the one-argument constructor with
 * the repository manager and then assigning gson and application through
 * ShowHeadActivityModelMembersInjector.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowHeadActivityModelFactory implements Factory<ShowHeadActivityModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is queried until get() runs.
   */
  public ShowHeadActivityModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShowHeadActivityModel get() {
    // A fresh model per call. Field injection happens after the constructor returns, so the
    // constructor cannot see gson or application.
    ShowHeadActivityModel instance = newInstance(appManagerProvider.get());
    // The static setters are used directly, since injectMembers on the injector throws
    // UnsupportedOperationException.
    ShowHeadActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShowHeadActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ShowHeadActivityModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ShowHeadActivityModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link ShowHeadActivityModel#ShowHeadActivityModel(IRepositoryManager)}.
   */
  public static ShowHeadActivityModel newInstance(IRepositoryManager appManager) {
    // Runs the constructor only; callers must set gson and application themselves.
    return new ShowHeadActivityModel(appManager);
  }
}
