/*
 * Assigns gson and application directly into a UserHomepageModel, so those fields must be
 * package-visible. The factory calls these setters right after construction, and injectMembers
 * throws.
 */
package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class UserHomepageModelMembersInjector implements MembersInjector<UserHomepageModel> {
  @Override
  public void injectMembers(UserHomepageModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(UserHomepageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserHomepageModel instance, Application application) {
    instance.application = application;
  }
}
