/*
 * Builds FragmentSplashModel objects for Dagger. The constructor and create only keep three
 * providers without calling them. Every get() obtains a repository manager to construct the model,
 * then obtains Gson and Application and sets them via FragmentSplashModelMembersInjector.
 */
package splash.main.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class FragmentSplashModelFactory implements Factory<FragmentSplashModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FragmentSplashModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The two field setters run after construction, so the model's constructor runs before this path
   * assigns gson or application. Fresh provider calls happen on each invocation, so whether two
   * models share objects depends on provider scoping.
   */
  @Override
  public FragmentSplashModel get() {
    FragmentSplashModel instance = newInstance(managerProvider.get());
    FragmentSplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    FragmentSplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FragmentSplashModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FragmentSplashModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static FragmentSplashModel newInstance(IRepositoryManager repositoryManager) {
    return new FragmentSplashModel(repositoryManager);
  }
}
