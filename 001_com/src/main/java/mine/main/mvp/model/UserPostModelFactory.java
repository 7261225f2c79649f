package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * A new UserPostModel on each get(). This class stores none, so sharing instances is up to the
 * caller.
 */
public final class UserPostModelFactory implements b_2<UserPostModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public UserPostModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPostModel get() {
    // Construction takes just the manager. gson and application arrive afterwards, so they are
    // unset by this factory during the constructor.
    UserPostModel instance = newInstance(managerProvider.get());
    UserPostModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserPostModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserPostModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new UserPostModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No field injection here. Callers must fill gson and application on their own.
   */
  public static UserPostModel newInstance(l manager) {
    return new UserPostModel(manager);
  }
}
