/*
 * Dagger factory for ToolsModel. get passes the repository manager to the constructor, then
 * assigns Gson and Application through the members injector. Each call builds a separate model and
 * reads every provider once.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolsModelFactory implements Factory<ToolsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ToolsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ToolsModel get() {
    // The instance has to exist before the two injector calls, because they write its fields.
    ToolsModel instance = newInstance(repositoryManagerProvider.get());
    ToolsModelMembersInjector.injectGson(instance, gsonProvider.get());
    ToolsModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * This holds on to the providers; nothing is fetched from them until get.
   */
  public static ToolsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ToolsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the constructor is called here, so no field injection happens on this path.
   */
  public static ToolsModel newInstance(IRepositoryManager repositoryManager) {
    return new ToolsModel(repositoryManager);
  }
}
