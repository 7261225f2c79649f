/*
 * Assigns a PrivacyModel's gson and application fields directly through two static setters. The
 * factory calls them in that order after construction.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PrivacyModelMembersInjector implements MembersInjector<PrivacyModel> {
  @Override
  public void injectMembers(PrivacyModel instance) {
  }

  public static void injectGson(PrivacyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PrivacyModel instance, Application application) {
    instance.application = application;
  }
}
