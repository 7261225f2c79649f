/*
 * Assigns Gson and Application straight into a TimerHomePageModel's fields, which must be
 * reachable from this package. The factory calls these setters immediately after construction.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class TimerHomePageModelMembersInjector implements MembersInjector<TimerHomePageModel> {
  @Override
  public void injectMembers(TimerHomePageModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TimerHomePageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TimerHomePageModel instance, Application application) {
    instance.application = application;
  }
}
