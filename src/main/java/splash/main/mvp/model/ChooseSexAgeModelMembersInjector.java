/*
 * Assigns a Gson and an Application directly to a ChooseSexAgeModel's fields with two static
 * setters. The factory invokes them, Gson first, after the model's constructor has run.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChooseSexAgeModelMembersInjector implements MembersInjector<ChooseSexAgeModel> {
  @Override
  public void injectMembers(ChooseSexAgeModel instance) {
  }

  public static void injectGson(ChooseSexAgeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChooseSexAgeModel instance, Application application) {
    instance.application = application;
  }
}
