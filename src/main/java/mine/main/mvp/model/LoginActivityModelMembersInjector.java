/*
 * Writes gson and application straight into a LoginActivityModel, so those fields must be
 * package-visible. The factory calls these static setters right after construction; injectMembers
 * throws if called.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginActivityModelMembersInjector implements MembersInjector<LoginActivityModel> {
  @Override
  public void injectMembers(LoginActivityModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(LoginActivityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginActivityModel instance, Application application) {
    instance.application = application;
  }
}
