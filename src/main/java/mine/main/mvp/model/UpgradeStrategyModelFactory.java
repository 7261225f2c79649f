/*
 * Produces UpgradeStrategyModel instances for Dagger in two steps: construct with the repository
 * manager, then fill gson and application via UpgradeStrategyModelMembersInjector.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpgradeStrategyModelFactory implements Factory<UpgradeStrategyModel> {
  private final Provider<IRepositoryManager> appManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpgradeStrategyModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appManagerProvider = appManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call queries all three providers and constructs a new model.
   */
  @Override
  public UpgradeStrategyModel get() {
    // The constructor gets only the repository manager, so it runs before gson and application are
    // assigned.
    UpgradeStrategyModel instance = newInstance(appManagerProvider.get());
    // These static setters are the injection path, because the injector's injectMembers throws
    // UnsupportedOperationException.
    UpgradeStrategyModelMembersInjector.injectGson(instance, gsonProvider.get());
    UpgradeStrategyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static UpgradeStrategyModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UpgradeStrategyModelFactory(appManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Proxies {@link UpgradeStrategyModel#UpgradeStrategyModel(IRepositoryManager)}.
   */
  public static UpgradeStrategyModel newInstance(IRepositoryManager appManager) {
    // Constructs without field injection, leaving gson and application unset.
    return new UpgradeStrategyModel(appManager);
  }
}
