/*
 * Assigns Gson and Application directly to a TimerDetailModel's fields, which must be accessible
 * from this package. The factory calls both setters right after the constructor.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class TimerDetailModelMembersInjector implements MembersInjector<TimerDetailModel> {
  @Override
  public void injectMembers(TimerDetailModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TimerDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TimerDetailModel instance, Application application) {
    instance.application = application;
  }
}
