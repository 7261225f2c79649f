/*
 * Assigns the Gson and Application fields of a TopicFragmentModel directly, which requires those
 * fields to be visible to this package; the factory calls both methods after construction.
 */
package topic.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicFragmentModelMembersInjector implements dagger.MembersInjector<TopicFragmentModel> {
  @Override
  public void injectMembers(TopicFragmentModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TopicFragmentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TopicFragmentModel instance, Application application) {
    instance.application = application;
  }
}
