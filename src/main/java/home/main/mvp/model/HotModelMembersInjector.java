/*
 * Assigns a Gson and an Application into a HotModel's fields; HotModelFactory.get() calls both
 * setters straight after construction.
 */
package home.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HotModelMembersInjector implements dagger.MembersInjector<HotModel> {
  @Override
  public void injectMembers(HotModel instance) {
  }


    public static void injectGson(HotModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HotModel instance, Application application) {
        instance.application = application;
    }
}
