/*
 * Assigns the gson and application fields of a SearchTopicModel through static methods.
 * SearchTopicModelFactory calls both on each new instance before returning it.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchTopicModelMembersInjector implements dagger.MembersInjector<SearchTopicModel> {
  @Override
  public void injectMembers(SearchTopicModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchTopicModelMembersInjector() {
  }

  public static void injectGson(SearchTopicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchTopicModel instance, Application application) {
    instance.application = application;
  }
}
