package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Every get() constructs a new BindPhoneByCodeModel. Nothing is cached, so any reuse depends on
 * how this factory is scoped.
 */
public final class BindPhoneByCodeModelFactory implements b_2<BindPhoneByCodeModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public BindPhoneByCodeModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BindPhoneByCodeModel get() {
    // The manager is injected at construction. gson and application follow in separate steps once
    // the constructor has returned.
    BindPhoneByCodeModel instance = newInstance(managerProvider.get());
    BindPhoneByCodeModelMembersInjector.injectGson(instance, gsonProvider.get());
    BindPhoneByCodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BindPhoneByCodeModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new BindPhoneByCodeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model without field injection. A direct caller must still assign gson and
   * application.
   */
  public static BindPhoneByCodeModel newInstance(l manager) {
    return new BindPhoneByCodeModel(manager);
  }
}
