/*
 * Assigns gson and application straight into an AvatarWidgetListModel's fields, so those fields
 * must be reachable from this package. The factory uses these static setters after construction;
 * injectMembers just throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AvatarWidgetListModelMembersInjector implements MembersInjector<AvatarWidgetListModel> {
  @Override
  public void injectMembers(AvatarWidgetListModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(AvatarWidgetListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AvatarWidgetListModel instance, Application application) {
    instance.application = application;
  }
}
