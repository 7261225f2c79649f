/*
 * Assigns the gson and application fields of a LoginByPhoneModel directly, requiring package
 * access to them. The factory uses these setters after construction, and injectMembers throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginByPhoneModelMembersInjector implements MembersInjector<LoginByPhoneModel> {
  @Override
  public void injectMembers(LoginByPhoneModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(LoginByPhoneModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginByPhoneModel instance, Application application) {
    instance.application = application;
  }
}
