/*
 * Writes Gson and Application values into a FindImgHomeModel's fields. injectMembers leaves the
 * instance unchanged, so these fields get values only through the static setters, which
 * FindImgHomeModelFactory.get calls.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FindImgHomeModelMembersInjector implements dagger.MembersInjector<FindImgHomeModel> {
  @Override
  public void injectMembers(FindImgHomeModel instance) {
  }

    public static void injectGson(FindImgHomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FindImgHomeModel instance, Application application) {
        instance.application = application;
    }
}
