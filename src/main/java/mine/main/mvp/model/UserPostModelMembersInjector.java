package mine.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Direct field writes require both fields to stay non-private in this package.
 */
public final class UserPostModelMembersInjector implements MembersInjector<UserPostModel> {
  @Override
  public void injectMembers(UserPostModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectGson(UserPostModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserPostModel instance, Application application) {
    instance.application = application;
  }
}
