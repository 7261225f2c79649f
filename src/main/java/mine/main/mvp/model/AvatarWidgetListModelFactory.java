/*
 * Builds AvatarWidgetListModel instances for the injection graph. get() passes the provided
 * IRepositoryManager to the constructor, then sets gson and then application through
 * AvatarWidgetListModelMembersInjector. Every get() call makes a new model and asks each provider
 * again, so sharing of the Gson and Application is up to those providers.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvatarWidgetListModelFactory implements Factory<AvatarWidgetListModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AvatarWidgetListModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvatarWidgetListModel get() {
    AvatarWidgetListModel instance = newInstance(managerProvider.get());
    AvatarWidgetListModelMembersInjector.injectGson(instance, gsonProvider.get());
    AvatarWidgetListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AvatarWidgetListModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AvatarWidgetListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor injection only. Unlike get(), it does not set gson or application, so a model
   * obtained here still needs those fields injected.
   */
  public static AvatarWidgetListModel newInstance(IRepositoryManager manager) {
    return new AvatarWidgetListModel(manager);
  }
}
