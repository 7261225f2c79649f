/*
 * Writes Gson and Application directly into a ToolsModel's fields, which therefore need package
 * visibility. The factory calls both setters right after building the model.
 */
package tools.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ToolsModelMembersInjector implements MembersInjector<ToolsModel> {
  @Override
  public void injectMembers(ToolsModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ToolsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ToolsModel instance, Application application) {
    instance.application = application;
  }
}
