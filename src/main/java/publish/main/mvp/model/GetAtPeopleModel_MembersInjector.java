/*
 * Sets the Gson and Application fields of a constructed GetAtPeopleModel. The factory calls the
 * static methods, and each assigns its argument without a null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GetAtPeopleModel_MembersInjector implements dagger.MembersInjector<GetAtPeopleModel> {
  @Override
  public void injectMembers(GetAtPeopleModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(GetAtPeopleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GetAtPeopleModel instance, Application application) {
    instance.application = application;
  }
}
