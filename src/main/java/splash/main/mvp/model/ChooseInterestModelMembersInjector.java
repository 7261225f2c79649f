/*
 * Writes a Gson and an Application straight into a ChooseInterestModel's fields through two static
 * setters. The factory calls them in that order right after constructing the model.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ChooseInterestModelMembersInjector implements MembersInjector<ChooseInterestModel> {
  @Override
  public void injectMembers(ChooseInterestModel instance) {
  }

  public static void injectGson(ChooseInterestModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChooseInterestModel instance, Application application) {
    instance.application = application;
  }
}
