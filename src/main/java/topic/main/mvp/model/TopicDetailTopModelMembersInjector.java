/*
 * Assigns the Gson and Application fields of a TopicDetailTopModel directly, which requires those
 * fields to be visible to this package; the factory calls both methods after construction.
 */
package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicDetailTopModelMembersInjector implements dagger.MembersInjector<TopicDetailTopModel> {
  @Override
  public void injectMembers(TopicDetailTopModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TopicDetailTopModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TopicDetailTopModel instance, Application application) {
    instance.application = application;
  }
}
