/*
 * Writes the Gson and Application fields of a PreviewHiddenImageModel by direct assignment; the
 * model factory calls both setters right after construction, so those fields must not be private.
 */
package jalroZa.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PreviewHiddenImageModelMembersInjector implements dagger.MembersInjector<PreviewHiddenImageModel> {
  @Override
  public void injectMembers(PreviewHiddenImageModel instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectGson(PreviewHiddenImageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(PreviewHiddenImageModel instance, Application application) {
    instance.application = application;
  }
}
