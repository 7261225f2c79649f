/*
 * Sets the Gson and Application fields on a constructed CustomTagsModel. The factory uses the
 * static methods, and each assigns its argument as given, with no null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomTagsModel_MembersInjector implements dagger.MembersInjector<CustomTagsModel> {
  @Override
  public void injectMembers(CustomTagsModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(CustomTagsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CustomTagsModel instance, Application application) {
    instance.application = application;
  }
}
