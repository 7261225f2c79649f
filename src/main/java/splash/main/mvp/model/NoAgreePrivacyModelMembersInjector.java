/*
 * Writes a Gson and an Application into a NoAgreePrivacyModel's fields through two static setters.
 * The factory calls them, Gson first, directly after constructing the model.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoAgreePrivacyModelMembersInjector implements MembersInjector<NoAgreePrivacyModel> {
  @Override
  public void injectMembers(NoAgreePrivacyModel instance) {
  }

  public static void injectGson(NoAgreePrivacyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoAgreePrivacyModel instance, Application application) {
    instance.application = application;
  }
}
