package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Creates a new LoginActivityModel on every get(). This factory caches nothing, so scoping is
 * decided by whoever holds it.
 */
public final class LoginActivityModelFactory implements b_2<LoginActivityModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public LoginActivityModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginActivityModel get() {
    // The constructor gets just the manager. gson and application are filled in afterwards, so
    // this factory leaves them unset during construction.
    LoginActivityModel instance = newInstance(managerProvider.get());
    LoginActivityModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginActivityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginActivityModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new LoginActivityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model with no field injection. Direct callers must set gson and application
   * themselves.
   */
  public static LoginActivityModel newInstance(l manager) {
    return new LoginActivityModel(manager);
  }
}
