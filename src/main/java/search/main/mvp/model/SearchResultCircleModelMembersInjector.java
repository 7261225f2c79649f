/*
 * Assigns the gson and application fields of a SearchResultCircleModel, one static method each.
 * SearchResultCircleModelFactory calls them after constructing the model, before returning it from
 * get.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchResultCircleModelMembersInjector implements dagger.MembersInjector<SearchResultCircleModel> {
  @Override
  public void injectMembers(SearchResultCircleModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchResultCircleModelMembersInjector() {
  }

  public static void injectGson(SearchResultCircleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchResultCircleModel instance, Application application) {
    instance.application = application;
  }
}
