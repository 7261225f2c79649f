package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Makes a fresh UserCreativeCenterModel on each get() call. This class keeps no instance, so any
 * sharing must come from the caller.
 */
public final class UserCreativeCenterModelFactory implements b_2<UserCreativeCenterModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public UserCreativeCenterModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserCreativeCenterModel get() {
    // Construction comes first and field injection second. gson and application are not set by
    // this factory until the constructor has returned.
    UserCreativeCenterModel instance = newInstance(managerProvider.get());
    UserCreativeCenterModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserCreativeCenterModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserCreativeCenterModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new UserCreativeCenterModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the two field injections. A caller using only this must fill gson and application some
   * other way.
   */
  public static UserCreativeCenterModel newInstance(l manager) {
    return new UserCreativeCenterModel(manager);
  }
}
