/*
 * Writes the Gson and Application fields of an EditHiddenImageStep2Model by direct assignment; the
 * model factory calls both setters right after construction, so those fields must not be private.
 */
package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EditHiddenImageStep2ModelMembersInjector implements dagger.MembersInjector<EditHiddenImageStep2Model> {
  @Override
  public void injectMembers(EditHiddenImageStep2Model instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectGson(EditHiddenImageStep2Model instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EditHiddenImageStep2Model instance,
      Application application) {
    instance.application = application;
  }
}
