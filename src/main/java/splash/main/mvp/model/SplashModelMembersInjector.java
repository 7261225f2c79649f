/*
 * Writes a SplashModel's gson and application fields directly through two static setters. The
 * factory calls them in that order once the model is built.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
  @Override
  public void injectMembers(SplashModel instance) {
  }

  public static void injectGson(SplashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
