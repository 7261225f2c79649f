/*
 * Writes the Gson and Application fields of an EditHiddenImageStep1Model by direct assignment; the
 * model factory calls both setters right after construction, so those fields must not be private.
 */
package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EditHiddenImageStep1ModelMembersInjector implements dagger.MembersInjector<EditHiddenImageStep1Model> {
  @Override
  public void injectMembers(EditHiddenImageStep1Model instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectGson(EditHiddenImageStep1Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EditHiddenImageStep1Model instance,
      Application application) {
    instance.application = application;
  }
}
