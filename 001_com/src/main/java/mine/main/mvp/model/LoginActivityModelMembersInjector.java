package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import d.b_2;

/**
 * Sets the fields directly. gson and application must therefore stay non-private in this package.
 */
public final class LoginActivityModelMembersInjector implements b_2<LoginActivityModel> {
  public static void injectGson(LoginActivityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginActivityModel instance, Application application) {
    instance.application = application;
  }
}
