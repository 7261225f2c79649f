/*
 * Assigns Gson and Application into a ChooseCircleModel after construction. The factory calls
 * these static methods, and each stores its argument without a null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChooseCircleModel_MembersInjector implements dagger.MembersInjector<ChooseCircleModel> {
  @Override
  public void injectMembers(ChooseCircleModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(ChooseCircleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChooseCircleModel instance, Application application) {
    instance.application = application;
  }
}
