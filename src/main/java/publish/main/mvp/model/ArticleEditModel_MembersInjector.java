/*
 * Assigns Gson and Application into an already-built ArticleEditModel. The factory calls the
 * static methods, and each stores its argument as given, without checking for null.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ArticleEditModel_MembersInjector implements dagger.MembersInjector<ArticleEditModel> {
  @Override
  public void injectMembers(ArticleEditModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ArticleEditModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticleEditModel instance, Application application) {
    instance.application = application;
  }
}
