package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.l;

import app.di.support.b_2;
import f.a.a_2;

/**
 * Each get() creates a new AccountAndSecurityModel. No caching happens here; reuse depends on how
 * this factory is wrapped.
 */
public final class AccountAndSecurityModelFactory implements b_2<AccountAndSecurityModel> {
  private final a_2<l> managerProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<Application> applicationProvider;

  public AccountAndSecurityModelFactory(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountAndSecurityModel get() {
    // Only the manager reaches the constructor. The gson and application fields get their values
    // in the two following steps, after construction.
    AccountAndSecurityModel instance = newInstance(managerProvider.get());
    AccountAndSecurityModelMembersInjector.injectGson(instance, gsonProvider.get());
    AccountAndSecurityModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static AccountAndSecurityModelFactory create(a_2<l> managerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new AccountAndSecurityModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No field injection here. Calling this alone leaves gson and application for the caller to
   * assign.
   */
  public static AccountAndSecurityModel newInstance(l manager) {
    return new AccountAndSecurityModel(manager);
  }
}
