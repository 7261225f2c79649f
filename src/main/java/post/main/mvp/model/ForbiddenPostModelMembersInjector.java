/*
 * Sets the Gson and Application fields of a ForbiddenPostModel, one static method per field, which
 * the factory calls after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ForbiddenPostModelMembersInjector implements dagger.MembersInjector<ForbiddenPostModel> {
  @Override
  public void injectMembers(ForbiddenPostModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ForbiddenPostModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.gson = gson;
  }

  public static void injectApplication(ForbiddenPostModel instance, Application application) {
    instance.application = application;
  }
}
