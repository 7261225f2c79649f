/*
 * Fills the Gson and Application fields of a built ArticlePublishModel; the Gson goes into the
 * field mGson. Both static methods store their argument as given, with no null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ArticlePublishModel_MembersInjector implements dagger.MembersInjector<ArticlePublishModel> {
  @Override
  public void injectMembers(ArticlePublishModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ArticlePublishModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ArticlePublishModel instance, Application application) {
    instance.application = application;
  }
}
