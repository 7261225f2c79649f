/*
 * Sets the Gson and Application fields of an AddCopyrightInfoModel after it is constructed. The
 * factory calls these static methods, and each one assigns its argument with no null check.
 */
package publish.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddCopyrightInfoModel_MembersInjector implements dagger.MembersInjector<AddCopyrightInfoModel> {
  @Override
  public void injectMembers(AddCopyrightInfoModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(AddCopyrightInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AddCopyrightInfoModel instance, Application application) {
    instance.application = application;
  }
}
