/*
 * Sets the gson and application fields of a TimerCustomColoreAndBgModel by direct assignment,
 * which requires those fields to be visible within this package. The matching factory invokes both
 * setters immediately after building the model.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class TimerCustomColoreAndBgModelMembersInjector implements MembersInjector<TimerCustomColoreAndBgModel> {
  @Override
  public void injectMembers(TimerCustomColoreAndBgModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TimerCustomColoreAndBgModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TimerCustomColoreAndBgModel instance,
      Application application) {
    instance.application = application;
  }
}
