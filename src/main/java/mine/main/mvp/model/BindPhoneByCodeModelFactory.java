/*
 * Builds BindPhoneByCodeModel instances for the injection graph. get() constructs the model with
 * an IRepositoryManager from its provider, then fills gson and application through
 * BindPhoneByCodeModelMembersInjector, in that order. Every call yields a new model and re-queries
 * all three providers, so their scoping decides what is shared.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindPhoneByCodeModelFactory implements Factory<BindPhoneByCodeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BindPhoneByCodeModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneByCodeModel get() {
    BindPhoneByCodeModel instance = newInstance(managerProvider.get());
    BindPhoneByCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindPhoneByCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhoneByCodeModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BindPhoneByCodeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only runs the constructor. The gson and application fields that get() sets afterwards are left
   * untouched here, so direct callers must inject them themselves.
   */
  public static BindPhoneByCodeModel newInstance(IRepositoryManager manager) {
    return new BindPhoneByCodeModel(manager);
  }
}
