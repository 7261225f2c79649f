/*
 * Builds MineGoodHistroyModel instances for the injection graph. get() constructs the model with
 * an IRepositoryManager from its provider, then sets gson and application through
 * MineGoodHistroyModelMembersInjector, in that order. Every get() creates a new model and queries
 * each provider again, so sharing of the Gson and Application rests on those providers.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MineGoodHistroyModelFactory implements Factory<MineGoodHistroyModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineGoodHistroyModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineGoodHistroyModel get() {
    MineGoodHistroyModel instance = newInstance(managerProvider.get());
    MineGoodHistroyModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineGoodHistroyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineGoodHistroyModelFactory create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MineGoodHistroyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Performs only constructor injection. A model made here misses the gson and application
   * assignments that get() performs, so a direct caller has to supply them.
   */
  public static MineGoodHistroyModel newInstance(IRepositoryManager manager) {
    return new MineGoodHistroyModel(manager);
  }
}
