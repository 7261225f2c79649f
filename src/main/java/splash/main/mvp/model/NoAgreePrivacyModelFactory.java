/*
 * Builds NoAgreePrivacyModel objects for Dagger. The constructor and create only record three
 * providers. Each get() asks for a repository manager to construct the model, then asks for Gson
 * and Application and assigns them using NoAgreePrivacyModelMembersInjector.
 */
package splash.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NoAgreePrivacyModelFactory implements Factory<NoAgreePrivacyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoAgreePrivacyModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gson and Application reach the model only after its constructor finishes, so the constructor
   * cannot use them when built this way. Every call requests all three providers again, so whether
   * objects are shared depends on how they are scoped.
   */
  @Override
  public NoAgreePrivacyModel get() {
    NoAgreePrivacyModel instance = newInstance(managerProvider.get());
    NoAgreePrivacyModelMembersInjector.injectGson(instance, gsonProvider.get());
    NoAgreePrivacyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static NoAgreePrivacyModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoAgreePrivacyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static NoAgreePrivacyModel newInstance(IRepositoryManager repositoryManager) {
    return new NoAgreePrivacyModel(repositoryManager);
  }
}
