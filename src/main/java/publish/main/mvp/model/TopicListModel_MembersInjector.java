/*
 * Assigns Gson and Application into a TopicListModel after construction. The factory calls these
 * static methods, and each stores its argument without a null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TopicListModel_MembersInjector implements dagger.MembersInjector<TopicListModel> {
  @Override
  public void injectMembers(TopicListModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(TopicListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TopicListModel instance, Application application) {
    instance.application = application;
  }
}
