/*
 * Puts a Gson and an Application into a FragmentSplashModel's fields with two static setters. The
 * factory runs them in that order once the model exists.
 */
package splash.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FragmentSplashModelMembersInjector implements MembersInjector<FragmentSplashModel> {
  @Override
  public void injectMembers(FragmentSplashModel instance) {
  }

  public static void injectGson(FragmentSplashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FragmentSplashModel instance, Application application) {
    instance.application = application;
  }
}
