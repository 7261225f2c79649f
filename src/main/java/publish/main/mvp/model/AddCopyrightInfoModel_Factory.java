/*
 * Builds AddCopyrightInfoModel for Dagger. get constructs it with the repository manager, then
 * sets its Gson and Application fields through the members injector, so each call yields a new
 * instance with all three set. The three providers are kept from construction, and each is asked
 * once per get call.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCopyrightInfoModel_Factory implements Factory<AddCopyrightInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddCopyrightInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddCopyrightInfoModel get() {
    // The constructor runs before either injected field is assigned below, so it cannot read gson
    // or application from these calls.
    AddCopyrightInfoModel instance = newInstance(repositoryManagerProvider.get());
    AddCopyrightInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AddCopyrightInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AddCopyrightInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AddCopyrightInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls only the constructor and sets neither field, so code that uses this directly must inject
   * Gson and Application itself.
   */
  public static AddCopyrightInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new AddCopyrightInfoModel(repositoryManager);
  }
}
