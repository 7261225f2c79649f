/*
 * Assigns Gson and Application into a constructed PublishModel. The factory calls these static
 * methods, and each stores its argument with no null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PublishModel_MembersInjector implements dagger.MembersInjector<PublishModel> {
  @Override
  public void injectMembers(PublishModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(PublishModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PublishModel instance, Application application) {
    instance.application = application;
  }
}
