/*
 * Writes Gson and Application values straight into a FindImageModel's fields. injectMembers leaves
 * the instance unchanged, so the fields get values only through the static setters, as
 * FindImageModelFactory.get uses them.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FindImageModelMembersInjector implements dagger.MembersInjector<FindImageModel> {
  @Override
  public void injectMembers(FindImageModel instance) {
  }

  public static void injectGson(FindImageModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FindImageModel instance, Application application) {
    instance.application = application;
  }
}
