/*
 * Sets the Gson and Application fields of a SearchUserHomePageModel, one static method per field,
 * which the factory calls right after construction.
 */
package post.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchUserHomePageModelMembersInjector implements dagger.MembersInjector<SearchUserHomePageModel> {
  @Override
  public void injectMembers(SearchUserHomePageModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(SearchUserHomePageModel instance, Gson gson) {
    // Assigns the field directly, so the field must be visible within this package, and any
    // earlier value is replaced.
    instance.gson = gson;
  }

  public static void injectApplication(SearchUserHomePageModel instance, Application application) {
    instance.application = application;
  }
}
