/*
 * Builds PrivacyModel objects for Dagger. The three providers are stored without being called.
 * Each get() constructs the model from a repository manager, then fetches Gson and Application and
 * assigns them through PrivacyModelMembersInjector.
 */
package splash.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PrivacyModelFactory implements Factory<PrivacyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrivacyModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor runs before the gson and application fields are set by this path. Each call
   * asks all providers again, so whether two models hold the same objects depends on how those
   * providers are scoped.
   */
  @Override
  public PrivacyModel get() {
    PrivacyModel instance = newInstance(managerProvider.get());
    PrivacyModelMembersInjector.injectGson(instance, gsonProvider.get());
    PrivacyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static PrivacyModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrivacyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static PrivacyModel newInstance(IRepositoryManager repositoryManager) {
    return new PrivacyModel(repositoryManager);
  }
}
