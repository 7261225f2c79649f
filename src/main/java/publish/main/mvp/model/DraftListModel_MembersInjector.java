/*
 * Assigns Gson and Application into a DraftListModel once it exists. The factory calls these
 * static methods, and each stores its argument unchecked, so null is stored as given.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DraftListModel_MembersInjector implements dagger.MembersInjector<DraftListModel> {
  @Override
  public void injectMembers(DraftListModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(DraftListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DraftListModel instance, Application application) {
    instance.application = application;
  }
}
