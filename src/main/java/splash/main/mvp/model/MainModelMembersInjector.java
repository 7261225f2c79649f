/*
 * Sets a MainModel's gson and application fields directly through two static setters. The factory
 * calls them in that order right after construction.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  @Override
  public void injectMembers(MainModel instance) {
  }

  public static void injectGson(MainModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
