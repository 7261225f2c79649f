package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Returns a new GuardianListModel on every get(). Nothing is cached here, so scoping is left to
 * whoever holds this factory.
 */
public final class GuardianListModelFactory implements b_2<GuardianListModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public GuardianListModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuardianListModel get() {
    // The constructor receives only the manager. gson and application are set afterwards, so this
    // factory has not set them while the constructor runs.
    GuardianListModel instance = newInstance(managerProvider.get());
    GuardianListModelMembersInjector.injectGson(instance, gsonProvider.get());
    GuardianListModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GuardianListModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new GuardianListModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without field injection. Callers using this directly must set gson and
   * application themselves.
   */
  public static GuardianListModel newInstance(l manager) {
    return new GuardianListModel(manager);
  }
}
