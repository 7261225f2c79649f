/*
 * Sets Gson and Application values directly on a FoundModel's fields. injectMembers does not
 * change the instance, so the fields are filled only by the static setters, as
 * FoundModelFactory.get calls them.
 */
package findimage.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FoundModelMembersInjector implements dagger.MembersInjector<FoundModel> {
  @Override
  public void injectMembers(FoundModel instance) {
  }

    public static void injectGson(FoundModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(FoundModel instance, Application application) {
        instance.application = application;
    }
}
