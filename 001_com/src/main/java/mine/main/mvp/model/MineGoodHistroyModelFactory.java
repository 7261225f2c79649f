package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Each get() returns a new MineGoodHistroyModel. No instance is kept here, so sharing depends on
 * how the factory is held.
 */
public final class MineGoodHistroyModelFactory implements b_2<MineGoodHistroyModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public MineGoodHistroyModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineGoodHistroyModel get() {
    // Only the manager reaches the constructor. gson and application are set after it returns, so
    // they are unset by this factory while it runs.
    MineGoodHistroyModel instance = newInstance(managerProvider.get());
    MineGoodHistroyModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineGoodHistroyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineGoodHistroyModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new MineGoodHistroyModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection is skipped. A direct caller must set gson and application in some other way.
   */
  public static MineGoodHistroyModel newInstance(l manager) {
    return new MineGoodHistroyModel(manager);
  }
}
