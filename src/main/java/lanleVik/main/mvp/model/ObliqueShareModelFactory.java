/*
 * Supplies a fresh ObliqueShareModel for dependency injection by pairing a constructor call with
 * field injection of Gson and Application. get builds the model through newInstance with the
 * repository manager, then sets the two fields through ObliqueShareModelMembersInjector. create is
 * the static way to obtain the factory.
 */
package lanleVik.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ObliqueShareModelFactory implements Factory<ObliqueShareModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ObliqueShareModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ObliqueShareModel get() {
    // Nothing is cached: each get asks all three providers and returns a new model. The model's
    // constructor runs before gson and application are set.
    ObliqueShareModel model = newInstance(appManagerProvider.get());
    ObliqueShareModelMembersInjector.injectGson(model, gsonProvider.get());
    ObliqueShareModelMembersInjector.injectApplication(model, applicationProvider.get());
    return model;
  }

  public static ObliqueShareModelFactory create(Provider<IRepositoryManager> appManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ObliqueShareModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The returned model has gson and application unset until the injector's static methods are
   * applied.
   */
  public static ObliqueShareModel newInstance(IRepositoryManager appManager) {
    return new ObliqueShareModel(appManager);
  }
}
