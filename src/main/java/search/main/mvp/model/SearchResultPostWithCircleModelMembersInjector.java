/*
 * Sets the gson and application fields of a SearchResultPostWithCircleModel through two static
 * methods. SearchResultPostWithCircleModelFactory applies them to each model right after
 * construction, before handing it out.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchResultPostWithCircleModelMembersInjector implements dagger.MembersInjector<SearchResultPostWithCircleModel> {
  @Override
  public void injectMembers(SearchResultPostWithCircleModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchResultPostWithCircleModelMembersInjector() {
  }

  public static void injectGson(SearchResultPostWithCircleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchResultPostWithCircleModel instance,
      Application application) {
    instance.application = application;
  }
}
