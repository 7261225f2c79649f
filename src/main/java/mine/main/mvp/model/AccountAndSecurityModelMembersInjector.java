/*
 * Writes the gson and application fields of an AccountAndSecurityModel directly, which needs those
 * fields visible within this package. The factory calls these static setters right after
 * construction, while injectMembers throws whenever it is called.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AccountAndSecurityModelMembersInjector implements MembersInjector<AccountAndSecurityModel> {
  @Override
  public void injectMembers(AccountAndSecurityModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(AccountAndSecurityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AccountAndSecurityModel instance, Application application) {
    instance.application = application;
  }
}
