/*
 * Sets the Gson and Application fields on a PublishSentenceModel after it is built. The factory
 * calls the static methods, and each assigns its argument as given, without a null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PublishSentenceModel_MembersInjector implements dagger.MembersInjector<PublishSentenceModel> {
  @Override
  public void injectMembers(PublishSentenceModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(PublishSentenceModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PublishSentenceModel instance, Application application) {
    instance.application = application;
  }
}
