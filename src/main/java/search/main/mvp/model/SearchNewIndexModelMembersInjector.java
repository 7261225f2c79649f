/*
 * Assigns the gson and application fields of a SearchNewIndexModel directly, one static method per
 * field. SearchNewIndexModelFactory calls both methods right after it constructs each instance.
 */
package search.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchNewIndexModelMembersInjector implements dagger.MembersInjector<SearchNewIndexModel> {
  @Override
  public void injectMembers(SearchNewIndexModel instance) {
    // Fields are set through the static inject methods below.
  }

  public SearchNewIndexModelMembersInjector() {
  }

  public static void injectGson(SearchNewIndexModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchNewIndexModel instance, Application application) {
    instance.application = application;
  }
}
