package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Returns a new LoginByPhoneModel from every get(). No instance is held, so caching is left to
 * whoever owns this factory.
 */
public final class LoginByPhoneModelFactory implements b_2<LoginByPhoneModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public LoginByPhoneModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginByPhoneModel get() {
    // Only the manager goes to the constructor. gson and application are assigned after
    // construction by the two lines below.
    LoginByPhoneModel instance = newInstance(managerProvider.get());
    LoginByPhoneModelMembersInjector.injectGson(instance, gsonProvider.get());
    LoginByPhoneModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginByPhoneModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new LoginByPhoneModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips field injection. Direct callers are left to set gson and application themselves.
   */
  public static LoginByPhoneModel newInstance(l manager) {
    return new LoginByPhoneModel(manager);
  }
}
