/*
 * Sets the gson and application fields of a UserCreativeCenterModel by direct assignment, which
 * requires those fields to be visible within this package. The factory calls these static setters
 * after construction, whereas injectMembers always throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class UserCreativeCenterModelMembersInjector implements MembersInjector<UserCreativeCenterModel> {
  @Override
  public void injectMembers(UserCreativeCenterModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(UserCreativeCenterModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserCreativeCenterModel instance, Application application) {
    instance.application = application;
  }
}
