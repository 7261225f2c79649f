/*
 * Writes the gson and application fields of a TimerEdtBgAndColorV2Model by plain assignment, which
 * needs those fields to be visible inside this package. The factory applies both setters right
 * after building the model.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class TimerEdtBgAndColorV2ModelMembersInjector implements MembersInjector<TimerEdtBgAndColorV2Model> {
  @Override
  public void injectMembers(TimerEdtBgAndColorV2Model instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TimerEdtBgAndColorV2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TimerEdtBgAndColorV2Model instance,
      Application application) {
    instance.application = application;
  }
}
