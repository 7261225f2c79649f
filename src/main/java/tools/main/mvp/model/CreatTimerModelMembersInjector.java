/*
 * Writes Gson and Application instances straight into a CreatTimerModel's fields, so those fields
 * must be reachable from this package. The factory calls both setters right after construction.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class CreatTimerModelMembersInjector implements MembersInjector<CreatTimerModel> {
  @Override
  public void injectMembers(CreatTimerModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(CreatTimerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CreatTimerModel instance, Application application) {
    instance.application = application;
  }
}
