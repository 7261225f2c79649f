package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Every get() yields a new UserHomepageModel. No instance is kept, so sharing depends on the
 * surrounding wiring.
 */
public final class UserHomepageModelFactory implements b_2<UserHomepageModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public UserHomepageModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserHomepageModel get() {
    // The manager is passed at construction; gson and application are assigned only after the
    // constructor returns.
    UserHomepageModel instance = newInstance(managerProvider.get());
    UserHomepageModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserHomepageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UserHomepageModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new UserHomepageModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Field injection is skipped. Callers must supply gson and application separately when using
   * this directly.
   */
  public static UserHomepageModel newInstance(l manager) {
    return new UserHomepageModel(manager);
  }
}
