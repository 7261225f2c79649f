/*
 * Builds ChooseInterestModel objects for Dagger. The constructor and create only store three
 * providers and call none of them. Each get() pulls a repository manager to construct the model,
 * then pulls Gson and Application and assigns them through ChooseInterestModelMembersInjector.
 */
package splash.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ChooseInterestModelFactory implements Factory<ChooseInterestModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChooseInterestModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Gson and Application are assigned only after construction, so this path has not set them while
   * the model's constructor runs. Each call asks every provider again, so whether two models share
   * objects depends on how those providers are scoped.
   */
  @Override
  public ChooseInterestModel get() {
    ChooseInterestModel instance = newInstance(managerProvider.get());
    ChooseInterestModelMembersInjector.injectGson(instance, gsonProvider.get());
    ChooseInterestModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ChooseInterestModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChooseInterestModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static ChooseInterestModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseInterestModel(repositoryManager);
  }
}
