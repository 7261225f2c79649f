/*
 * Writes the gson and application fields of a SearchUserModel with two static methods.
 * SearchUserModelFactory calls them on every model it creates, after construction.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchUserModelMembersInjector implements dagger.MembersInjector<SearchUserModel> {
  @Override
  public void injectMembers(SearchUserModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchUserModelMembersInjector() {
  }

  public static void injectGson(SearchUserModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchUserModel instance, Application application) {
    instance.application = application;
  }
}
