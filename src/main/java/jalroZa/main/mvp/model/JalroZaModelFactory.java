/*
 * Builds a JalroZaModel for Dagger: get passes the repository manager to the constructor, then
 * sets the Gson and Application fields through JalroZaModelMembersInjector. create matches the
 * constructor, and newInstance applies only the constructor argument.
 */
package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JalroZaModelFactory implements Factory<JalroZaModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public JalroZaModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JalroZaModel get() {
    // Each call returns a new model and queries all three providers again, so any sharing comes
    // from how the providers are scoped.
    JalroZaModel instance = newInstance(managerProvider.get());
    JalroZaModelMembersInjector.injectGson(instance, gsonProvider.get());
    JalroZaModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static JalroZaModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new JalroZaModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static JalroZaModel newInstance(IRepositoryManager manager) {
    return new JalroZaModel(manager);
  }
}
