/*
 * Sets the gson and application fields of a SearchNewResultModel through two static methods.
 * SearchNewResultModelFactory invokes both on each model it creates, after the constructor has
 * run.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchNewResultModelMembersInjector implements dagger.MembersInjector<SearchNewResultModel> {
  @Override
  public void injectMembers(SearchNewResultModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchNewResultModelMembersInjector() {
  }

  public static void injectGson(SearchNewResultModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchNewResultModel instance, Application application) {
    instance.application = application;
  }
}
