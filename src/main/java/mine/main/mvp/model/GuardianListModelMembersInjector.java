/*
 * Assigns gson and application directly into a GuardianListModel, relying on those fields being
 * visible in this package. The factory invokes these setters after construction, while
 * injectMembers throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class GuardianListModelMembersInjector implements MembersInjector<GuardianListModel> {
  @Override
  public void injectMembers(GuardianListModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(GuardianListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GuardianListModel instance, Application application) {
    instance.application = application;
  }
}
