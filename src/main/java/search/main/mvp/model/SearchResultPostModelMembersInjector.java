/*
 * Writes the gson and application fields of a SearchResultPostModel directly through static
 * methods. SearchResultPostModelFactory calls both on every new instance, right after its
 * constructor runs.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchResultPostModelMembersInjector implements dagger.MembersInjector<SearchResultPostModel> {
  @Override
  public void injectMembers(SearchResultPostModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchResultPostModelMembersInjector() {
  }

  public static void injectGson(SearchResultPostModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchResultPostModel instance, Application application) {
    instance.application = application;
  }
}
